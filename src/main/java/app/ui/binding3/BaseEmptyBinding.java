/*
 * Abstract ViewDataBinding subclass with no views or variables; its constructor only forwards its
 * arguments.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {
    public BaseEmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
