package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

/**
 * Builds toilet dialog view models from a time and a condition. It does so either directly or
 * through an androidx ViewModelProvider.Factory that reads both values from a Toilet.
 */
public interface ToiletDialogViewModelFactory {
  /** The factory of the toilet dialog's view model. */
  default ToiletViewModel create(java.time.LocalTime time, com.sytaria.hiyoko.family.ui.vo.combook.ToiletCondition condition) {
    return new ToiletViewModel(time, condition);
  }

  default androidx.lifecycle.ViewModelProvider.Factory create(com.sytaria.hiyoko.family.ui.vo.combook.Toilet toilet) {
    return new androidx.lifecycle.ViewModelProvider.Factory() {
      @SuppressWarnings("unchecked")
      @Override
      public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always builds a ToiletViewModel. The toilet's fields are read on
        // each creation, not when the factory is made.
        return (T) new ToiletViewModel(toilet.getTime(), toilet.getCondition());
      }
    };
  }
}
