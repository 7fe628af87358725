/*
 * Declares no state or behaviour beyond what BaseViewModel provides.
 */
package com.fenviren.translation.vm

import com.fenviren.translation.base.BaseViewModel

class TestActVM : BaseViewModel() {



}
