/*
 * Extension helpers for Material text fields: one stops long-press, selection and the text action
 * menu so the field's text can't be copied or pasted, one runs a listener on touch-down without
 * raising the soft keyboard, and two set or clear the error on a TextInputLayout after moving
 * focus to it.
 */
package br.com.norleno.login.utils

import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputEditText.blockCopyAndPaste() {
    this.isLongClickable = false
    this.setTextIsSelectable(false)
    // Returning false from onCreateActionMode keeps the selection action mode, the cut/copy/paste
    // bar, from ever starting.
    this.customSelectionActionModeCallback = object : android.view.ActionMode.Callback {
        override fun onActionItemClicked(mode: android.view.ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onCreateActionMode(mode: android.view.ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: android.view.ActionMode) {}
        override fun onPrepareActionMode(mode: android.view.ActionMode, menu: Menu): Boolean {
            return false
        }
    }
    this.setOnLongClickListener { true }
    // Returning true consumes every touch event, so the field's own onTouchEvent never sees it;
    // only ACTION_DOWN becomes performClick, so click listeners fire once per press.
    this.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            v.performClick()
        }
        true
    }
}

/**
 * All touch events are consumed, and only ACTION_DOWN does anything.
 */
fun TextInputEditText.onSafeTouchListener(listener: (View) -> Unit) {
    this.setOnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // Temporarily drop the input type so the touch does not open the keyboard
            val inType: Int = this.inputType
            // With TYPE_NULL set while onTouchEvent handles the press, the field still reacts to
            // it but no soft keyboard comes up; the original type is put back before the listener
            // runs.
            this.inputType = InputType.TYPE_NULL
            this.onTouchEvent(motionEvent)
            this.inputType = inType
            listener.invoke(view)
        }
        true
    }
}

fun TextInputLayout.setTextError(msg: String) {
    // Focus is requested first so the field showing the message becomes the focused one.
    this.requestFocus()
    error = msg
}

fun TextInputLayout.clearError() {
    this.requestFocus()
    error = null
}
