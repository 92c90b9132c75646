/*
 * Maps layout resource ids to data-binding classes for this app's layouts. A static table turns
 * each R.layout id into a local number from 1 to 44. getDataBinder switches on that number, checks
 * that the root view carries the exact "layout/<name>_0" tag, and builds the matching binding; ids
 * not in the table yield null. collectDependencies names the base adapters' mapper as a further
 * mapper. getLayoutId turns a tag back into a layout id by reflection on R.layout, and
 * convertBrIdToString names BR ids from a fixed array.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.slideshow.best.R;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
     * "not one of these layouts". Each value must be unique and must match a case in
     * getDataBinder.
     */
    private static final int LAYOUT_ACTIONBARVIEW = 1;
    private static final int LAYOUT_ACTIVITYANIMATE = 2;
    private static final int LAYOUT_ACTIVITYCOLLECTION = 3;
    private static final int LAYOUT_ACTIVITYEFFECT = 4;
    private static final int LAYOUT_ACTIVITYGALLERY = 5;
    private static final int LAYOUT_ACTIVITYINTRO = 6;
    private static final int LAYOUT_ACTIVITYMAIN = 7;
    private static final int LAYOUT_ACTIVITYMENU = 8;
    private static final int LAYOUT_ACTIVITYPICKMEDIA = 9;
    private static final int LAYOUT_ACTIVITYSPLASH = 10;
    private static final int LAYOUT_ACTIVITYSTYLE = 11;
    private static final int LAYOUT_DIALOGCONFIRM = 12;
    private static final int LAYOUT_DIALOGEDITTIME = 13;
    private static final int LAYOUT_FRAGMENTALPHA = 14;
    private static final int LAYOUT_FRAGMENTCONTROLSLIDE = 15;
    private static final int LAYOUT_FRAGMENTEFFECT = 16;
    private static final int LAYOUT_FRAGMENTFILTER = 17;
    private static final int LAYOUT_FRAGMENTFLIP = 18;
    private static final int LAYOUT_FRAGMENTFRAME = 19;
    private static final int LAYOUT_FRAGMENTFRAMESTYLE = 20;
    private static final int LAYOUT_FRAGMENTINTRO = 21;
    private static final int LAYOUT_FRAGMENTMENU = 22;
    private static final int LAYOUT_FRAGMENTQUALITY = 23;
    private static final int LAYOUT_FRAGMENTROTATE = 24;
    private static final int LAYOUT_FRAGMENTSTYLECOLLECTIONS = 25;
    private static final int LAYOUT_FRAGMENTTIMELINE = 26;
    private static final int LAYOUT_FRAGMENTZOOM = 27;
    private static final int LAYOUT_ITEMADS = 28;
    private static final int LAYOUT_ITEMANIMATE = 29;
    private static final int LAYOUT_ITEMAUDIO = 30;
    private static final int LAYOUT_ITEMEFFECT = 31;
    private static final int LAYOUT_ITEMFILTER = 32;
    private static final int LAYOUT_ITEMFRAME = 33;
    private static final int LAYOUT_ITEMFRAMESTYLE = 34;
    private static final int LAYOUT_ITEMGALLERY = 35;
    private static final int LAYOUT_ITEMIMAGE = 36;
    private static final int LAYOUT_ITEMMEDIUMADS = 37;
    private static final int LAYOUT_ITEMOVERLAYEFFECT = 38;
    private static final int LAYOUT_ITEMPHOTOFRAME = 39;
    private static final int LAYOUT_ITEMSTYLE = 40;
    private static final int LAYOUT_ITEMSTYLECOLLECTIONS = 41;
    private static final int LAYOUT_ITEMSTYLECOLLECTIONSACT = 42;
    private static final int LAYOUT_UIRECORDING = 43;
    private static final int LAYOUT_UISELECTED = 44;

    /**
     * The capacity of 44 matches the entries put below; adding more only makes the array grow.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(44);

    static {
        // Keys are the generated R.layout ids and values are the local numbers, so adding a layout
        // needs an entry here, a constant above and a case in the switch.
        layoutIds.put(R.layout.actionbar_view, LAYOUT_ACTIONBARVIEW);
        layoutIds.put(R.layout.activity_animate, LAYOUT_ACTIVITYANIMATE);
        layoutIds.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
        layoutIds.put(R.layout.activity_effect, LAYOUT_ACTIVITYEFFECT);
        layoutIds.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
        layoutIds.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
        layoutIds.put(R.layout.activity_pick_media, LAYOUT_ACTIVITYPICKMEDIA);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.activity_style, LAYOUT_ACTIVITYSTYLE);
        layoutIds.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
        layoutIds.put(R.layout.dialog_edit_time, LAYOUT_DIALOGEDITTIME);
        layoutIds.put(R.layout.fragment_alpha, LAYOUT_FRAGMENTALPHA);
        layoutIds.put(R.layout.fragment_control_slide, LAYOUT_FRAGMENTCONTROLSLIDE);
        layoutIds.put(R.layout.fragment_effect, LAYOUT_FRAGMENTEFFECT);
        layoutIds.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
        layoutIds.put(R.layout.fragment_flip, LAYOUT_FRAGMENTFLIP);
        layoutIds.put(R.layout.fragment_frame, LAYOUT_FRAGMENTFRAME);
        layoutIds.put(R.layout.fragment_frame_style, LAYOUT_FRAGMENTFRAMESTYLE);
        layoutIds.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
        layoutIds.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
        layoutIds.put(R.layout.fragment_quality, LAYOUT_FRAGMENTQUALITY);
        layoutIds.put(R.layout.fragment_rotate, LAYOUT_FRAGMENTROTATE);
        layoutIds.put(R.layout.fragment_style_collections, LAYOUT_FRAGMENTSTYLECOLLECTIONS);
        layoutIds.put(R.layout.fragment_time_line, LAYOUT_FRAGMENTTIMELINE);
        layoutIds.put(R.layout.fragment_zoom, LAYOUT_FRAGMENTZOOM);
        layoutIds.put(R.layout.item_ads, LAYOUT_ITEMADS);
        layoutIds.put(R.layout.item_animate, LAYOUT_ITEMANIMATE);
        layoutIds.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
        layoutIds.put(R.layout.item_effect, LAYOUT_ITEMEFFECT);
        layoutIds.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
        layoutIds.put(R.layout.item_frame, LAYOUT_ITEMFRAME);
        layoutIds.put(R.layout.item_frame_style, LAYOUT_ITEMFRAMESTYLE);
        layoutIds.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
        layoutIds.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        layoutIds.put(R.layout.item_medium_ads, LAYOUT_ITEMMEDIUMADS);
        layoutIds.put(R.layout.item_overlay_effect, LAYOUT_ITEMOVERLAYEFFECT);
        layoutIds.put(R.layout.item_photo_frame, LAYOUT_ITEMPHOTOFRAME);
        layoutIds.put(R.layout.item_style, LAYOUT_ITEMSTYLE);
        layoutIds.put(R.layout.item_style_collections, LAYOUT_ITEMSTYLECOLLECTIONS);
        layoutIds.put(R.layout.item_style_collections_act, LAYOUT_ITEMSTYLECOLLECTIONSACT);
        layoutIds.put(R.layout.ui_recording, LAYOUT_UIRECORDING);
        layoutIds.put(R.layout.ui_selected, LAYOUT_UISELECTED);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a one-element list holding a new instance of the base adapters' mapper.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.item_ads reads 28 and reaches its case, while an id outside the table
        // reads 0 and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so a view without a tag for an unknown
            // layout still returns null instead of throwing.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its exact tag ending in _0; any other tag, such as one ending
            // _1, throws IllegalArgumentException naming the layout and the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIONBARVIEW: {
                    // The comparison uses String.equals on the tag object, so the tag must be this
                    // exact String, with no trimming and no case folding.
                    if("layout/actionbar_view_0".equals(tag)) {
                        return new ActionbarViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for actionbar_view is invalid. Received: " + tag);
                }
                // Cases 2 to 11 cover the activity layouts, each building the binding class named
                // after its layout.
                case  LAYOUT_ACTIVITYANIMATE: {
                    if("layout/activity_animate_0".equals(tag)) {
                        return new ActivityAnimateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_animate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOLLECTION: {
                    if("layout/activity_collection_0".equals(tag)) {
                        return new ActivityCollectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEFFECT: {
                    if("layout/activity_effect_0".equals(tag)) {
                        return new ActivityEffectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_effect is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGALLERY: {
                    if("layout/activity_gallery_0".equals(tag)) {
                        return new ActivityGalleryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTRO: {
                    if("layout/activity_intro_0".equals(tag)) {
                        return new ActivityIntroBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMENU: {
                    if("layout/activity_menu_0".equals(tag)) {
                        return new ActivityMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICKMEDIA: {
                    if("layout/activity_pick_media_0".equals(tag)) {
                        return new ActivityPickMediaBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pick_media is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTYLE: {
                    if("layout/activity_style_0".equals(tag)) {
                        return new ActivityStyleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_style is invalid. Received: " + tag);
                }
                // Cases 12 and 13 are the two dialog layouts.
                case  LAYOUT_DIALOGCONFIRM: {
                    if("layout/dialog_confirm_0".equals(tag)) {
                        return new DialogConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEDITTIME: {
                    if("layout/dialog_edit_time_0".equals(tag)) {
                        return new DialogEditTimeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_time is invalid. Received: " + tag);
                }
                // Cases 14 to 27 are the fragment layouts; three of them build binding classes not
                // named after the layout.
                case  LAYOUT_FRAGMENTALPHA: {
                    if("layout/fragment_alpha_0".equals(tag)) {
                        return new FragmentAlphaBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_alpha is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTROLSLIDE: {
                    if("layout/fragment_control_slide_0".equals(tag)) {
                        return new FragmentControlSlideBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_control_slide is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEFFECT: {
                    if("layout/fragment_effect_0".equals(tag)) {
                        return new FragmentEffectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_effect is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILTER: {
                    if("layout/fragment_filter_0".equals(tag)) {
                        return new FragmentFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFLIP: {
                    if("layout/fragment_flip_0".equals(tag)) {
                        return new FragmentFlipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_flip is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFRAME: {
                    if("layout/fragment_frame_0".equals(tag)) {
                        return new FragmentFrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_frame is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFRAMESTYLE: {
                    if("layout/fragment_frame_style_0".equals(tag)) {
                        // The binding here is FrameStyleListBinding, not a class named after
                        // fragment_frame_style, so a search by layout name will not find it.
                        return new FrameStyleListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_frame_style is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTRO: {
                    if("layout/fragment_intro_0".equals(tag)) {
                        return new FragmentIntroBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMENU: {
                    if("layout/fragment_menu_0".equals(tag)) {
                        return new FragmentMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUALITY: {
                    if("layout/fragment_quality_0".equals(tag)) {
                        return new FragmentQualityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quality is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROTATE: {
                    if("layout/fragment_rotate_0".equals(tag)) {
                        return new FragmentRotateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rotate is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTYLECOLLECTIONS: {
                    if("layout/fragment_style_collections_0".equals(tag)) {
                        // fragment_style_collections binds through CollectionsBinding rather than
                        // a class named after the layout.
                        return new CollectionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_style_collections is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTIMELINE: {
                    if("layout/fragment_time_line_0".equals(tag)) {
                        // fragment_time_line binds through TimeLineBinding, again breaking the
                        // layout-name pattern.
                        return new TimeLineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_time_line is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTZOOM: {
                    if("layout/fragment_zoom_0".equals(tag)) {
                        return new FragmentZoomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_zoom is invalid. Received: " + tag);
                }
                // Cases 28 to 42 are the list item layouts; five of them build bindings whose
                // names differ from their layouts.
                case  LAYOUT_ITEMADS: {
                    if("layout/item_ads_0".equals(tag)) {
                        return new ItemAdsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANIMATE: {
                    if("layout/item_animate_0".equals(tag)) {
                        // item_animate uses SlideFrameItemBinding, a name unrelated to the layout.
                        return new SlideFrameItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_animate is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAUDIO: {
                    if("layout/item_audio_0".equals(tag)) {
                        // item_audio binds through AudioItemBinding instead of an ItemAudio class.
                        return new AudioItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEFFECT: {
                    if("layout/item_effect_0".equals(tag)) {
                        return new ItemEffectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_effect is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTER: {
                    if("layout/item_filter_0".equals(tag)) {
                        // item_filter binds through FilterItemBinding, with the words of the
                        // layout name reversed.
                        return new FilterItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFRAME: {
                    if("layout/item_frame_0".equals(tag)) {
                        // item_frame binds through FrameItemBinding, the same reversed pattern as
                        // item_filter.
                        return new FrameItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFRAMESTYLE: {
                    if("layout/item_frame_style_0".equals(tag)) {
                        return new ItemFrameStyleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_frame_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGALLERY: {
                    if("layout/item_gallery_0".equals(tag)) {
                        return new ItemGalleryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGE: {
                    if("layout/item_image_0".equals(tag)) {
                        return new ItemImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIUMADS: {
                    if("layout/item_medium_ads_0".equals(tag)) {
                        return new ItemMediumAdsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medium_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMOVERLAYEFFECT: {
                    if("layout/item_overlay_effect_0".equals(tag)) {
                        // item_overlay_effect builds StyleImageBinding, so changes to this
                        // layout's binding must be looked for under that name.
                        return new StyleImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overlay_effect is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTOFRAME: {
                    if("layout/item_photo_frame_0".equals(tag)) {
                        return new ItemPhotoFrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photo_frame is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTYLE: {
                    if("layout/item_style_0".equals(tag)) {
                        return new ItemStyleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTYLECOLLECTIONS: {
                    if("layout/item_style_collections_0".equals(tag)) {
                        return new ItemStyleCollectionsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_style_collections is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTYLECOLLECTIONSACT: {
                    if("layout/item_style_collections_act_0".equals(tag)) {
                        return new ItemStyleCollectionsActBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_style_collections_act is invalid. Received: " + tag);
                }
                // Cases 43 and 44, the last local numbers, are the two ui_ layouts.
                case  LAYOUT_UIRECORDING: {
                    if("layout/ui_recording_0".equals(tag)) {
                        return new UiRecordingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_recording is invalid. Received: " + tag);
                }
                case  LAYOUT_UISELECTED: {
                    if("layout/ui_selected_0".equals(tag)) {
                        return new UiSelectedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_selected is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from the table, because every local number from 1 to 44 has
        // a case that returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any table lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layout of a root tag "layout/<name>_0", or 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The two affixes cannot overlap, so any tag that passes has at least 9 characters and the
        // substring bounds below are valid.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // 7 and 2 are the lengths of "layout/" and "_0". Example: "layout/item_ads_0" looks up
            // the field item_ads, and getInt(null) reads that static field.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no R.layout field raises NoSuchFieldException and maps to 0, the same
            // result as a malformed tag.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Example: 0 gives "_all", 25 gives "viewModel", and 26 or -1 give null, since the array
        // holds 26 names.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    /** The names of the BR ids, in id order. */
    private static final String[] BR_NAMES = {"_all", "adapter", "action", "actionListener", "activity",
            "colorAdapter", "frameAdapter", "iconColor", "isSelected", "isRecording", "image", "item",
            "listener", "message", "position", "navigator", "progress", "resultEvent", "showNext", "title",
            "showPrevious", "showSubTitle", "slideView", "state", "styleAdapter", "viewModel"};
}
