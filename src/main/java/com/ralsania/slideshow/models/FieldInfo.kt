/*
 * Field annotation, kept at runtime, that names the column a property maps to.
 */
package com.ralsania.slideshow.models

import androidx.annotation.Keep

@Keep
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldInfo(val fieldName: String)
