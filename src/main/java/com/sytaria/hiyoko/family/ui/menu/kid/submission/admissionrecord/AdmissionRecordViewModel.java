package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;

import kotlin.ranges.IntRange;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each channel is exposed as a flow, so the screen collects one event stream per channel.
 */
public final class AdmissionRecordViewModel extends BaseViewModel {
    /**
     * Created with capacity 0, so a send waits until a collector receives the event.
     */
    public final BufferedChannel eventChannelOne = kotlinx.coroutines.channels.g.a(0, 7, null);
    public final kotlinx.coroutines.flow.b eventFlowOne = FlowKt.q(eventChannelOne);

    public final BufferedChannel eventChannelTwo = kotlinx.coroutines.channels.g.a(0, 7, null);
    public final kotlinx.coroutines.flow.b eventFlowTwo = FlowKt.q(eventChannelTwo);

    public final BufferedChannel eventChannelThree = kotlinx.coroutines.channels.g.a(0, 7, null);
    public final kotlinx.coroutines.flow.b eventFlowThree = FlowKt.q(eventChannelThree);

    public final BufferedChannel eventChannelFour = kotlinx.coroutines.channels.g.a(0, 7, null);
    public final kotlinx.coroutines.flow.b eventFlowFour = FlowKt.q(eventChannelFour);

    public final BufferedChannel eventChannelFive = kotlinx.coroutines.channels.g.a(0, 7, null);
    public final kotlinx.coroutines.flow.b eventFlowFive = FlowKt.q(eventChannelFive);

    public final BufferedChannel eventChannelSix = kotlinx.coroutines.channels.g.a(0, 7, null);
    public final kotlinx.coroutines.flow.b eventFlowSix = FlowKt.q(eventChannelSix);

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

        return isLengthOutOfRange(max, min, text, isNullable);
    }

    /**
     * Returns true when a length check applies and the text is null or its length falls outside
     * min..max inclusive.
     */
    public static boolean isLengthOutOfRange(
        int max,
        int min,
        String text,
        boolean isNullable
    ) {
        // When isNullable is false the check is skipped and the text always counts as in range.
        if (!isNullable) {
            return false;
        } else {
            Integer length;
            if (text != null) {
                length = text.length();
            } else {
                length = null;
            }

            // With min 1 and max 10, "" gives true, "abc" gives false, and null gives true.
            return !(length != null && (new IntRange(min, max, 1)).contains(length.intValue()) ? true : false);
        }
    }

    public static final int $stable = 8;
}
