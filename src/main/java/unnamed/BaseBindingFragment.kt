/*
 * Inflates a data-binding layout chosen by the subclass into binding and calls initViews on every
 * start, so views are set up only once the binding exists; baseActivity casts the host activity to
 * the declared activity type.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<BD : ViewDataBinding, ACT: BaseBindingActivity<*, *>> : Fragment() {

    abstract fun initViews()
    abstract fun getLayoutId(): Int


    lateinit var binding: BD


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment manager attaches the view, so false is passed here; binding is set only in
        // this method, so reading it before onCreateView throws.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        initViews()
    }


    open fun getTitle(): String = ""
    val baseActivity: ACT
        get() = activity as ACT


}
