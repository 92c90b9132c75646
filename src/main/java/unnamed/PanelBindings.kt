/*
 * Bindings for panel layouts that bind no variables. ViewsBinding makes every data-binding hook a
 * no-op and tags the root. Each abstract subclass looks up its views by id while it is
 * constructed, and each Impl class only makes its subclass instantiable. The filter binding treats
 * the root itself as the list.
 */
package unnamed

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.views.SSSlider

/** Binding of a layout that binds no variables: its views only. */
abstract class ViewsBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root)
    }

    override fun executeBindings() {}

    /**
     * Nothing is ever pending, so a rebind request finds no work to do.
     */
    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    /**
     * Rejecting every id tells callers that the layout has no such variable.
     */
    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/** fragment_control_slide: the panel container and the bottom navigation that switches it. */
abstract class FragmentControlSlideBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {
    /**
     * The !! throws at construction when the layout lacks this id, rather than at first use.
     */
    val bottomNavigation: BottomNavigationView = root.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
}

class FragmentControlSlideBindingImpl(component: DataBindingComponent?, root: View) : FragmentControlSlideBinding(component, root)

abstract class FragmentZoomBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {
    /**
     * The zoom, rotate and alpha panels each hold one slider under the same id, slider.
     */
    val slider: SSSlider = root.findViewById<SSSlider>(R.id.slider)!!
}

class FragmentZoomBindingImpl(component: DataBindingComponent?, root: View) : FragmentZoomBinding(component, root)

abstract class FragmentRotateBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {
    val slider: SSSlider = root.findViewById<SSSlider>(R.id.slider)!!
}

class FragmentRotateBindingImpl(component: DataBindingComponent?, root: View) : FragmentRotateBinding(component, root)

abstract class FragmentAlphaBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {
    val slider: SSSlider = root.findViewById<SSSlider>(R.id.slider)!!
}

class FragmentAlphaBindingImpl(component: DataBindingComponent?, root: View) : FragmentAlphaBinding(component, root)

abstract class FragmentFlipBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {
    /**
     * Two sliders, each looked up by its own id.
     */
    val vertical: SSSlider = root.findViewById<SSSlider>(R.id.vertical)!!
    val horizontal: SSSlider = root.findViewById<SSSlider>(R.id.horizontal)!!
}

class FragmentFlipBindingImpl(component: DataBindingComponent?, root: View) : FragmentFlipBinding(component, root)

/** fragment_filter: the list of filters. */
abstract class FragmentFilterBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {
    /**
     * This is a cast, not a lookup: the root must itself be a RecyclerView, or construction throws
     * ClassCastException.
     */
    val list = root as RecyclerView
}

class FragmentFilterBindingImpl(component: DataBindingComponent?, root: View) : FragmentFilterBinding(component, root)
