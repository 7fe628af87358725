/*
 * Edits to child constraints are staged in a ConstraintSet and take effect only when commit
 * applies them.
 */
package com.fenviren.translation.util

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** Changes constraints of the children of a ConstraintLayout: begin(), connect, then commit(). */
class ConstraintSetUtil(private val layout: ConstraintLayout) {

    /**
     * Cloning copies the layout's current constraints, so only the connections made on the builder
     * change.
     */
    fun begin(): Builder? = Builder(ConstraintSet().apply { clone(layout) })

    inner class Builder(private val set: ConstraintSet) {
        /** Puts the bottom of startId on the top of endId. */
        fun Bottom_toTopOf(startId: Int, endId: Int): Builder {
            set.connect(startId, ConstraintSet.BOTTOM, endId, ConstraintSet.TOP)
            return this
        }

        fun commit() {
            set.applyTo(layout)
        }
    }
}
