/*
 * Declares the typed handle for layout_instruction_bottom_sheet, holding eight named views: a
 * separator, a space, a button, a close icon, header and root layouts, a recycler view and a
 * title. Unlike the other bindings here it declares no model variable and no abstract setter, only
 * view references. Static bind and inflate overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding with this
 * layout's id and cast the result.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.LayoutIds;

import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class LayoutInstructionBottomSheetBinding extends ViewDataBinding {
    public final NitroZSeparator bottomSeparator;
    public final Space bottomSpace;
    public final ZButton button;
    public final ZIconFontTextView close;
    public final LinearLayout headerLayout;
    public final LinearLayout instructionRoot;
    public final RecyclerView recyclerView;
    public final ZTextView title;

    /**
     * Every argument after i is stored, in the same order, into its final field; i goes to
     * ViewDataBinding unchanged.
     */
    public LayoutInstructionBottomSheetBinding(Object obj, View view, int i, NitroZSeparator bottomSeparator, Space bottomSpace, ZButton button, ZIconFontTextView close, LinearLayout headerLayout, LinearLayout instructionRoot, RecyclerView recyclerView, ZTextView title) {
        super(obj, view, i);
        this.bottomSeparator = bottomSeparator;
        this.bottomSpace = bottomSpace;
        this.button = button;
        this.close = close;
        this.headerLayout = headerLayout;
        this.instructionRoot = instructionRoot;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public static LayoutInstructionBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInstructionBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup supplies layout params for the root; when z is true the inflated root is also
        // added to it.
        return (LayoutInstructionBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_instruction_bottom_sheet, viewGroup, z, obj);
    }

    public static LayoutInstructionBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInstructionBottomSheetBinding bind(View view, Object obj) {
        return (LayoutInstructionBottomSheetBinding) ViewDataBinding.bind(obj, view, LayoutIds.layout_instruction_bottom_sheet);
    }

    public static LayoutInstructionBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInstructionBottomSheetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent and false, so the root comes back unattached and without layout
        // params from a parent.
        return (LayoutInstructionBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_instruction_bottom_sheet, null, false, obj);
    }
}
