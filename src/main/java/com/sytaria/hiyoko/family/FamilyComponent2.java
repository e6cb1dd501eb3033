/*
 * Each call to create builds a new image slider view model from the given urls and start index,
 * reaching through target for the school feature settings store that its use case reads.
 */
package com.sytaria.hiyoko.family;

import com.sytaria.hiyoko.family.ui.common.imageSlider.ImageSliderViewModel;
import com.sytaria.hiyoko.shared.di.module.SchedulerModule;
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettingsUseCase;

/**
 * Builds the image slider's view model for the urls and start index it is given.
 */
public final class FamilyComponent2 implements com.sytaria.hiyoko.family.ui.common.imageSlider.ImageSliderViewModelFactory2 {
  public final SwitchingProvider target;

  public FamilyComponent2(SwitchingProvider target) {
    this.target = target;
  }

  @Override
  public ImageSliderViewModel create(String[] urlArray, int initialIndex) {
    // A new use case is made for every view model and runs on the io scheduler, while the view
    // model gets the default scheduler; urlArray and initialIndex pass through unchanged.
    return new ImageSliderViewModel(SchedulerModule.defaultScheduler(), new SchoolFeatureSettingsUseCase(SchedulerModule.ioScheduler(), target.singletonCImpl.schoolFeatureSettingsDao.get()), urlArray, initialIndex);
  }
}
