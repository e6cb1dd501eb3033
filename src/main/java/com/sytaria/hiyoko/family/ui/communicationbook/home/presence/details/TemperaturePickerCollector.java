/*
 * Collects flow values into a temperature picker dialog's widgets. The kind fixed at construction
 * picks which widgets each emitted value updates, and every emit finishes synchronously, returning
 * Unit.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import com.sytaria.hiyoko.family.databinding.DialogTemperaturePickerBinding;

import java.time.LocalTime;

import kotlin.Unit;

public final class TemperaturePickerCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
  // 0 updates the time picker, any other value the temperature pickers
  public final int kind;

  public final DialogTemperaturePickerBinding binding;

  public TemperaturePickerCollector(DialogTemperaturePickerBinding binding, int i) {
    this.kind = i;
    this.binding = binding;
  }

  @Override
  public final Object emit(Object value, kotlin.coroutines.Continuation<? super Unit> continuation) {
    int decimalPart;
    switch(this.kind) {
      case 0:
        // Unchecked cast, so a kind-0 collector must only receive LocalTime values.
        LocalTime localTime = (LocalTime)value;
        this.binding.timePicker.setTime(localTime);
        return Unit.INSTANCE;
      default:
        float temperature = ((Number)value).floatValue();
        PickerValueMapper pickerValueMapper = PickerValueMapper.INSTANCE;
        pickerValueMapper.getClass();
        int integerPart = (int)temperature;
        this.binding.npInteger.setValue(integerPart);
        // Tenths digit: the value times ten minus the integer part times ten, truncated by the
        // cast. For 36.7 the integer picker gets 36 and this picker gets 7.
        decimalPart = (int)(temperature * 10.0f - ((float)(integerPart * 10)));
        this.binding.npDecimal.setValue(decimalPart);
        return Unit.INSTANCE;
    }
  }
}
