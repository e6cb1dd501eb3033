/*
 * Holds six one-shot event streams for the admission record screen and static helpers that check
 * text lengths. Each stream is a rendezvous channel (capacity 0, suspend on overflow) wrapped by
 * receiveAsFlow. A sender therefore waits until a collector takes the value, and each value
 * reaches only one collector. The length helpers all funnel into the four-argument
 * isLengthOutOfRange(max, min, text, flag), and the overloads supply a min of 1 and a flag of true
 * when those are not given.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;

import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.FlowKt;

public final class AdmissionRecordViewModel extends BaseViewModel {
    /**
     * With capacity 0, send suspends until the screen is collecting, so an event sent while
     * nothing collects waits instead of being dropped.
     */
    public final kotlinx.coroutines.channels.Channel<Boolean> eventChannelOne = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final kotlinx.coroutines.flow.Flow<Boolean> eventFlowOne = FlowKt.receiveAsFlow(eventChannelOne);

    public final kotlinx.coroutines.channels.Channel<kotlin.Unit> eventChannelTwo = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final kotlinx.coroutines.flow.Flow<kotlin.Unit> eventFlowTwo = FlowKt.receiveAsFlow(eventChannelTwo);

    public final kotlinx.coroutines.channels.Channel<Boolean> eventChannelThree = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final kotlinx.coroutines.flow.Flow<Boolean> eventFlowThree = FlowKt.receiveAsFlow(eventChannelThree);

    public final kotlinx.coroutines.channels.Channel<Boolean> eventChannelFour = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final kotlinx.coroutines.flow.Flow<Boolean> eventFlowFour = FlowKt.receiveAsFlow(eventChannelFour);

    public final kotlinx.coroutines.channels.Channel<Boolean> eventChannelFive = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final kotlinx.coroutines.flow.Flow<Boolean> eventFlowFive = FlowKt.receiveAsFlow(eventChannelFive);

    public final kotlinx.coroutines.channels.Channel<Boolean> eventChannelSix = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final kotlinx.coroutines.flow.Flow<Boolean> eventFlowSix = FlowKt.receiveAsFlow(eventChannelSix);

    // The names the screen collects the others-info visibility (four) and the pending status (two) under.
    public final kotlinx.coroutines.flow.Flow<Boolean> getOthersInfoVisibility() {
        return eventFlowFour;
    }

    public final kotlinx.coroutines.flow.Flow<kotlin.Unit> getPendingStatusEvent() {
        return eventFlowTwo;
    }

    // Bit 4 of the mask defaults min to 1, bit 8 defaults isNullable to true
    public static boolean isLengthOutOfRange$default(
        String text,
        int max,
        int min,
        boolean isNullable,
        int mask
    ) {
        if ((mask & 4) != 0) {
            min = 1;
        }

        if ((mask & 8) != 0) {
            isNullable = true;
        }

        // Reorders the arguments into the max, min, text, flag order of the core check.
        return isLengthOutOfRange(max, min, text, isNullable);
    }

    /**
     * Returns true when a length check applies and the text is null or its length falls outside
     * min..max inclusive.
     */
    // Kotlin callers leave min at 1 and isRequired at true unless given.
    public static boolean isLengthOutOfRange(String text, int max) {
        return isLengthOutOfRange(max, 1, text, true);
    }

    public static boolean isLengthOutOfRange(String text, int max, int min) {
        return isLengthOutOfRange(max, min, text, true);
    }

    /**
     * Lets a caller turn the check off while keeping min at 1.
     */
    public static boolean isLengthOutOfRange(String text, int max, boolean isRequired) {
        return isLengthOutOfRange(max, 1, text, isRequired);
    }

    // A phone number is checked like any other length (max, min).
    public static boolean isPhoneNumberLengthOutOfRange(int max, int min, String text, boolean isRequired) {
        return isLengthOutOfRange(max, min, text, isRequired);
    }

    public static boolean isLengthOutOfRange(
        int max,
        int min,
        String text,
        boolean isNullable
    ) {
        // With the flag false the check is skipped, and every text, even null, counts as in range.
        if (!isNullable) {
            return false;
        } else {
            Integer length;
            // Null text gets a null length, which the final test treats as out of range.
            if (text != null) {
                length = text.length();
            } else {
                length = null;
            }

            // The range is inclusive at both ends. With min 1 and max 5, "abc" has length 3 and
            // yields false, while "" has length 0 and yields true. If min exceeds max the range is
            // empty, so every text yields true.
            return !(length != null && (new IntRange(min, max)).contains(length.intValue()) ? true : false);
        }
    }

    public static final int $stable = 8;
}
