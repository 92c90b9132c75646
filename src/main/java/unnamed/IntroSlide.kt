/*
 * One intro page that shows a single drawable, whose resource id newInstance stores in the
 * fragment's arguments.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.DrawableRes
import com.ralsania.slideshow.activities.intro.IntroActivity
import com.ralsania.slideshow.best.R

/**
 * One intro page: a picture.
 */
class IntroSlide : BaseBindingFragment<FragmentIntroBinding, IntroActivity>() {

    override fun getLayoutId() = R.layout.fragment_intro

    override fun initViews() {
        // requireArguments throws when the arguments are missing, so pages must be made with
        // newInstance.
        binding.image = requireArguments().getInt(IMAGE)
    }

    companion object {
        private const val IMAGE = "image"

        fun newInstance(@DrawableRes image: Int) = IntroSlide().apply {
            arguments = Bundle().apply { putInt(IMAGE, image) }
        }
    }
}
