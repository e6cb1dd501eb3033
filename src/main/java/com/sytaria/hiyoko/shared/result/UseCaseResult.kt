package com.sytaria.hiyoko.shared.result

/** A use case's [Result], as the agreement screen names it. */
typealias UseCaseResult<T> = Result<T>
