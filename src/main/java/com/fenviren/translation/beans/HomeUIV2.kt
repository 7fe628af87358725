/*
 * Holds a list of HomeUIItem entries and a list of nested HeadTool records as one read-only value.
 */
package com.fenviren.translation.beans

data class HomeUIV2(val tools:List<HomeUIItem>,val headTools:List<HeadTool>) {

    data class HeadTool(val desc:String,val id:String,val image:String,val name:String)


}
