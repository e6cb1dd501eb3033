/*
 * Keeps two composable lambdas as static singletons, wrapping the preview content of
 * SampleContentColumn and AlertDialogPreview so that the same instances are reused wherever these
 * fields are read.
 */
package com.sytaria.hiyoko.family.ui.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$AppAlertDialogKt {
    public static final ComposableSingletons$AppAlertDialogKt INSTANCE = new ComposableSingletons$AppAlertDialogKt();
    public static kotlin.jvm.functions.f lambda_1 = new ComposableLambdaImpl(711827370, false, SampleContentColumn.preview);
    public static kotlin.jvm.functions.e lambda_2 = new ComposableLambdaImpl(1606242907, false, AlertDialogPreview.preview);
}
