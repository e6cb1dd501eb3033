/*
 * Pairs a School with its list of kids, held untyped as Any.
 */
package com.sytaria.hiyoko.shared.domain.school

data class SchoolWithKids(val school: School, val kids: List<Any>)
