/*
 * Applies seven stored values to the recycler_result_detail views through a dirty-bit scheme. Each
 * setter stores its value, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings
 * copies and clears the bits under the object's lock, unboxes the three Integer values into
 * visibilities and sets the four texts, writing only views whose bit or the invalidateAll bit 0x80
 * is set. The constructor calls invalidateAll so the first pass writes every view.
 */
package br.com.telvetra.resultados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.telvetra.resultados.BR;
import br.com.telvetra.resultados.R;

public class RecyclerResultDetailBindingImpl extends RecyclerResultDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take slots 8 to 11, after the tagged
        // slots 0 to 7, which is why mapBindings is given 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llc_resultado_container, 8);
        sViewsWithIds.put(R.id.tvReferenceLabel, 9);
        sViewsWithIds.put(R.id.ivGraph, 10);
        sViewsWithIds.put(R.id.llcSeparator, 11);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public RecyclerResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecyclerResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 root, 1 to 3 the name, result and unit texts, 4 arrowRight, 5 llReference, 6
        // the private reference text, 7 llcGraficoEvolutivo, and 8 to 11 the id-only views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only views in tagged slots 0 to 7 carry binding tags to clear; the id-only views keep
        // theirs.
        this.arrowRight.setTag(null);
        this.llReference.setTag(null);
        this.llcGraficoEvolutivo.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNomeAnalito.setTag(null);
        this.tvResultado.setTag(null);
        this.tvResultadoUnidade.setTag(null);
        // Stores this binding on the root so later bind lookups on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 appears in every mask in executeBindings, so this single assignment refreshes
            // all seven outputs.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // its cast with ClassCastException.
        if (BR.reference == variableId) {
            setReference((String) variable);
        }
        else if (BR.hasReference == variableId) {
            setHasReference((Integer) variable);
        }
        else if (BR.detailResult == variableId) {
            setDetailResult((String) variable);
        }
        else if (BR.detailName == variableId) {
            setDetailName((String) variable);
        }
        else if (BR.measureUnit == variableId) {
            setMeasureUnit((String) variable);
        }
        else if (BR.moreDetail == variableId) {
            setMoreDetail((Integer) variable);
        }
        else if (BR.evolutiveGraph == variableId) {
            setEvolutiveGraph((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReference(@Nullable String Reference) {
        // The field is written before notifyPropertyChanged so listeners see the new value;
        // setters called before one pass combine their bits, and the pass applies them all at
        // once.
        this.mReference = Reference;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reference);
        super.requestRebind();
    }
    @Override
    public void setHasReference(@Nullable Integer HasReference) {
        this.mHasReference = HasReference;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasReference);
        super.requestRebind();
    }
    @Override
    public void setDetailResult(@Nullable String DetailResult) {
        this.mDetailResult = DetailResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailResult);
        super.requestRebind();
    }
    @Override
    public void setDetailName(@Nullable String DetailName) {
        this.mDetailName = DetailName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detailName);
        super.requestRebind();
    }
    @Override
    public void setMeasureUnit(@Nullable String MeasureUnit) {
        this.mMeasureUnit = MeasureUnit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.measureUnit);
        super.requestRebind();
    }
    @Override
    public void setMoreDetail(@Nullable Integer MoreDetail) {
        this.mMoreDetail = MoreDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.moreDetail);
        super.requestRebind();
    }
    @Override
    public void setEvolutiveGraph(@Nullable Integer EvolutiveGraph) {
        this.mEvolutiveGraph = EvolutiveGraph;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.evolutiveGraph);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during this pass re-marks its bit
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String reference = mReference;
        java.lang.Integer hasReference = mHasReference;
        java.lang.String detailResult = mDetailResult;
        java.lang.String detailName = mDetailName;
        java.lang.String measureUnit = mMeasureUnit;
        java.lang.Integer moreDetail = mMoreDetail;
        java.lang.Integer evolutiveGraph = mEvolutiveGraph;

        int llReferenceAndroidVisibility = 0;
        int arrowRightAndroidVisibility = 0;
        int llcGraficoEvolutivoAndroidVisibility = 0;
        // Each mask pairs one value's bit with 0x80. For example, setHasReference(8) then
        // setReference("x") before a pass gives flags 0x3, so only llReference becomes GONE and
        // the reference text changes.
        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns null into 0, so a missing hasReference shows the container.
            llReferenceAndroidVisibility = androidx.databinding.ViewDataBinding.safeUnbox(hasReference);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            arrowRightAndroidVisibility = androidx.databinding.ViewDataBinding.safeUnbox(moreDetail);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            llcGraficoEvolutivoAndroidVisibility = androidx.databinding.ViewDataBinding.safeUnbox(evolutiveGraph);
        }
        // The write masks match the compute masks exactly, so a view is written only when its
        // local was refreshed; otherwise the default 0 would make it visible.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.arrowRight.setVisibility(arrowRightAndroidVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.llReference.setVisibility(llReferenceAndroidVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.llcGraficoEvolutivo.setVisibility(llcGraficoEvolutivoAndroidVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The reference text goes to the private view in slot 6, not to tvReferenceLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, reference);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNomeAnalito, detailName);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultado, detailResult);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultadoUnidade, measureUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): reference
        flag 1 (0x2L): hasReference
        flag 2 (0x4L): detailResult
        flag 3 (0x8L): detailName
        flag 4 (0x10L): measureUnit
        flag 5 (0x20L): moreDetail
        flag 6 (0x40L): evolutiveGraph
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
