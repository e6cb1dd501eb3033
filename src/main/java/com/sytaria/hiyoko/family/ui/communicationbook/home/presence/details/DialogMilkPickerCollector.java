/*
 * Pushes each value collected from a flow into one widget of the milk picker dialog. The mode
 * fixed at construction picks the widget. The caller must pair each mode with a flow of the
 * matching type, because emit casts every value without checking and returns at once without
 * suspending.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import com.sytaria.hiyoko.family.databinding.DialogMilkPickerBinding;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DialogMilkPickerCollector implements FlowCollector {

    public final int mode;

    public final DialogMilkPickerBinding binding;

    public DialogMilkPickerCollector(DialogMilkPickerBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    // Mode 0 receives the picked time, any other mode the milk wheel's position (1 to 30 for 10 to 300 ml).
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                LocalTime time = (LocalTime) value;
                this.binding.timePicker.setTime(time);
                return Unit.INSTANCE;
            }
            default: {
                // A Long or Double value also works, since intValue truncates it, but a value that
                // is not a Number throws ClassCastException.
                int intValue = ((Number) value).intValue();
                this.binding.npMilk.setValue(intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
