package com.ralsania.slideshow.best;

/**
 * Ids of the layouts' data-binding variables (the class the data-binding compiler writes). The
 * bindings use adapter, isSelected, isRecording, item, listener, message, position and title by
 * these numbers.
 */
public class BR {
    /**
     * Id 0 is the one notifyPropertyChanged uses to mean every property changed.
     */
    public static final int _all = 0;
    /**
     * Some bindings test these numbers as literals (9, 12 and 1 in setVariable and
     * notifyPropertyChanged), so renumbering an id breaks those bindings without a compile error.
     */
    public static final int adapter = 1;
    public static final int action = 2;
    public static final int actionListener = 3;
    public static final int activity = 4;
    public static final int colorAdapter = 5;
    public static final int frameAdapter = 6;
    public static final int iconColor = 7;
    public static final int isSelected = 8;
    public static final int isRecording = 9;
    public static final int image = 10;
    public static final int item = 11;
    public static final int listener = 12;
    public static final int message = 13;
    public static final int position = 14;
    public static final int navigator = 15;
    public static final int progress = 16;
    public static final int resultEvent = 17;
    public static final int showNext = 18;
    public static final int title = 19;
    public static final int showPrevious = 20;
    public static final int showSubTitle = 21;
    public static final int slideView = 22;
    public static final int state = 23;
    public static final int styleAdapter = 24;
    public static final int viewModel = 25;
}
