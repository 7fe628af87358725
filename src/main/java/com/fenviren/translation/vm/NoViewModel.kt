/*
 * An empty BaseViewModel subclass for screens that need no view-model state.
 */
package com.fenviren.translation.vm

import com.fenviren.translation.base.BaseViewModel

class NoViewModel : BaseViewModel() {

}
