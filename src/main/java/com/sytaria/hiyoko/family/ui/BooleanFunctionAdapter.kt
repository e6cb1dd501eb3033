package com.sytaria.hiyoko.family.ui

import kotlin.jvm.internal.FunctionAdapter

/** Wraps a boolean-returning function; equality and hash code follow the wrapped function. */
class BooleanFunctionAdapter(private val block: () -> Boolean) : FunctionAdapter {
  fun invoke(): Boolean = block()

  override fun getFunctionDelegate(): Function<*> = block

  /**
   * Compares against the other adapter's delegate, so two adapters wrapping the same lambda are
   * equal.
   */
  override fun equals(other: Any?): Boolean =
    other is BooleanFunctionAdapter && block == other.getFunctionDelegate()

  override fun hashCode(): Int = block.hashCode()
}
