/*
 * Holds the same four nullable code and text fields as ImageTransBean, but as mutable properties.
 */
package com.fenviren.translation.beans

data class LanguageIntent(var fromCode:String?,var fromText:String?,var toCode:String?,var toText:String?) {
}
