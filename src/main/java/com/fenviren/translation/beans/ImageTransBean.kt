/*
 * Carries nullable from and to codes with their texts as read-only properties, compared field by
 * field.
 */
package com.fenviren.translation.beans

data class ImageTransBean(val fromCode:String?, val fromText:String?, val toCode:String?, val toText:String?) {
}
