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
        setRootTag(root)
    }

    override fun executeBindings() {}

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/** fragment_control_slide: the panel container and the bottom navigation that switches it. */
abstract class FragmentControlSlideBinding(c: DataBindingComponent?, root: View) : ViewsBinding(c, root) {
    val bottomNavigation: BottomNavigationView = root.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
}

class FragmentControlSlideBindingImpl(c: DataBindingComponent?, root: View) : FragmentControlSlideBinding(c, root)

abstract class FragmentZoomBinding(c: DataBindingComponent?, root: View) : ViewsBinding(c, root) {
    val slider: SSSlider = root.findViewById<SSSlider>(R.id.slider)!!
}

class FragmentZoomBindingImpl(c: DataBindingComponent?, root: View) : FragmentZoomBinding(c, root)

abstract class FragmentRotateBinding(c: DataBindingComponent?, root: View) : ViewsBinding(c, root) {
    val slider: SSSlider = root.findViewById<SSSlider>(R.id.slider)!!
}

class FragmentRotateBindingImpl(c: DataBindingComponent?, root: View) : FragmentRotateBinding(c, root)

abstract class FragmentAlphaBinding(c: DataBindingComponent?, root: View) : ViewsBinding(c, root) {
    val slider: SSSlider = root.findViewById<SSSlider>(R.id.slider)!!
}

class FragmentAlphaBindingImpl(c: DataBindingComponent?, root: View) : FragmentAlphaBinding(c, root)

abstract class FragmentFlipBinding(c: DataBindingComponent?, root: View) : ViewsBinding(c, root) {
    val vertical: SSSlider = root.findViewById<SSSlider>(R.id.vertical)!!
    val horizontal: SSSlider = root.findViewById<SSSlider>(R.id.horizontal)!!
}

class FragmentFlipBindingImpl(c: DataBindingComponent?, root: View) : FragmentFlipBinding(c, root)

/** fragment_filter: the list of filters. */
abstract class FragmentFilterBinding(c: DataBindingComponent?, root: View) : ViewsBinding(c, root) {
    val list = root as RecyclerView
}

class FragmentFilterBindingImpl(c: DataBindingComponent?, root: View) : FragmentFilterBinding(c, root)
