/*
 * Binding for an ad row with no variables. The constructor only clears the root's tag and
 * registers the root. Every binding hook is a no-op, so setVariable rejects any id and nothing is
 * ever pending.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemMediumAdsBindingImpl extends ItemMediumAdsBinding {
    public ItemMediumAdsBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
