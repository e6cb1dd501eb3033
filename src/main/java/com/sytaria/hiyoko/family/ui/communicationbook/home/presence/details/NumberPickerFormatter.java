package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import android.widget.NumberPicker;

import java.util.Arrays;

/**
 * Picker labels are index times a step; the mode picks the step.
 */
public final class NumberPickerFormatter implements NumberPicker.Formatter {
	public final int mode;

	public NumberPickerFormatter(int mode) {
		this.mode = mode;
	}

	// Mode 0 shows values in steps of 10, any other mode two-digit values in steps of 5.
	@Override
	public final String format(int value) {
		switch (mode) {
			case 0:
				return String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(value * 10)}, 1));
			default:
				return String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value * 5)}, 1));
		}
	}
}
