package unnamed

import android.os.Bundle
import com.ralsania.recorder.models.SSFilter
import com.ralsania.recorder.models.SSFrameStyle
import com.ralsania.recorder.models.SStyle
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.views.SSlideView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Adds nothing to BaseViewModel.
 */
class FrameStyleViewModel : BaseViewModel()

/** What a tap on an item_frame_style row does. */
interface FrameStyleListener {
    fun onFrameStyleSelected(item: SSFrameStyle?, position: Int)
}

/** What a tap on an item_overlay_effect row does. */
interface EffectSelectionListener {
    fun applyEffect(style: SStyle?, position: Int)
}

/** What a tap on an item_filter row does. */
interface FilterItemPresenter {
    fun onFilterClick(filter: SSFilter?, position: Int?)
}

/** Shows the loaded list in the adapter. */
class AdapterUpdateAction<T>(private val adapter: BaseAdapter<T>) : (List<T>?) -> Unit {
    override fun invoke(list: List<T>?) {
        adapter.items = list
        adapter.notifyDataSetChanged()
    }
}

/** The panels' lists, loaded from the app's assets. */
object PanelListLoaders {
    @JvmField
    val FRAME_STYLES: () -> List<SSFrameStyle?> = AssetLoader::loadFrameStyles

    @JvmField
    val FILTERS: () -> List<SSFilter?> = AssetLoader::loadFilters
}

/** Loads the effects of the effect panel. */
object LoadEffectsTask : () -> List<SStyle?> {
    override fun invoke(): List<SStyle?> = AssetLoader.loadEffects()
}

/** Shows the frames tab's tip on its bottom navigation. */
class DelayedActionCallback(private val action: NavigationDelayAction) : () -> Unit {
    override fun invoke() {
        val fragment = action.fragment
        TipPresenter.show(
            "typeFrames", fragment.baseActivity, fragment.binding.bottomNavigation,
            fragment.getString(R.string.frames), fragment.getString(R.string.frames_tip)
        )
    }
}

/**
 * Lists the filters; a tap sets the focused image's filter and the canvas redraws. Disabled and
 * dimmed while no image is picked.
 */
class FilterPanelFragment : BaseFragment<FragmentFilterBinding, MainActivity, BaseViewModel>(BaseViewModel::class.java),
    FilterItemPresenter {

    private val adapter by lazy {
        FrameListAdapter<SSFilter?>(context, R.layout.item_filter).also {
            it.listener = this
            // Loading starts when the adapter is first read, in onActivityCreated, and fills it on
            // callback.
            viewModel.doAction(PanelListLoaders.FILTERS, callback = AdapterUpdateAction(it))
        }
    }

    override fun getLayoutId() = R.layout.fragment_filter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.list.adapter = adapter
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        // Starts disabled and dimmed until a PickChangeEvent reports a picked image.
        onCurrentSlideChange(PickChangeEvent(false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentSlideChange(event: PickChangeEvent) {
        ViewUtils.setEnabledRecursively(event.picked, binding.list)
        // Half opacity marks the panel as unusable.
        binding.root.alpha = if (event.picked) 1f else .5f
    }

    override fun onFilterClick(filter: SSFilter?, position: Int?) {
        (baseActivity.findViewCached(R.id.slide_view) as SSlideView).current?.let {
            it.filter = filter
            // Tells subscribers the filter changed so the canvas redraws.
            EventBus.getDefault().post(EffectChangedEvent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
