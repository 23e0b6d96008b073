// Stand-in for androidx.databinding's runtime, which no registry here serves: the members the app
// calls. The binding classes find their views by id; the app's layouts hold no variables.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Returns false: no layout of the app declares a variable to set.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void executePendingBindings() {
    }
}
