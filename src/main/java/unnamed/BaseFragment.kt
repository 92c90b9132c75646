/*
 * Binding fragment that also owns a view model of the class given to its constructor and binds it
 * into the layout as viewModel. Subclasses put their wiring in setupListeners, which initViews
 * calls.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ralsania.slideshow.best.BR

/**
 * A BaseBindingFragment with a view model of the given class, bound into its layout as viewModel.
 */
abstract class BaseFragment<BD : ViewDataBinding, ACT : BaseBindingActivity<*, *>, VM : BaseViewModel>(
    private val viewModelClass: Class<VM>
) : BaseBindingFragment<BD, ACT>() {

    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding.setVariable(BR.viewModel, viewModel)
        // Using the view's lifecycle owner rather than the fragment's stops live data updates to
        // this binding once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return root
    }

    override fun initViews() = setupListeners()

    open fun setupListeners() {}

    open fun clearFindViewByIdCache() {}
}
