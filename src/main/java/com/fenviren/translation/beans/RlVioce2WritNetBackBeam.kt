/*
 * Describes a three-level picker tree where top entries hold Data groups, which hold Data_2
 * leaves, and every level returns its name as the picker text.
 */
package com.fenviren.translation.beans

import com.contrarywind.interfaces.IPickerViewData

data class RlVioce2WritNetBackBeam(
    val `data`: List<Data>,
    val name: String
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }

    data class Data(
        val `data`: List<Data_2>,
        val name: String
    ) : IPickerViewData {
        override fun getPickerViewText(): String {
            return name
        }

        data class Data_2(
            val appKey: String,
            val name: String,
            val sampFre: Int
        ) : IPickerViewData {
            override fun getPickerViewText(): String {
                return name
            }

            /**
             * This toString labels the leaf as Data rather than Data_2 and lists all three
             * properties.
             */
            override fun toString(): String {
                return "Data(appKey=$appKey, name=$name, sampFre=$sampFre)"
            }
        }
    }
}
