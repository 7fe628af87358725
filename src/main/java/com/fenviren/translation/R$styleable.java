package com.fenviren.translation;

/**
 * For each custom view, an array of attribute IDs plus index constants into it.
 * obtainStyledAttributes(set, X) returns a TypedArray in the order of X, so X_name is the position
 * of R$attr.name in X. Reordering an array without changing its indices makes reads return the
 * wrong attribute.
 */
public final class R$styleable {
    /**
     * Worked example: AXLineWaveView[0] is 2130903087, the value of R$attr.amplitude, hence
     * AXLineWaveView_amplitude = 0. The values rise from left to right.
     */
    public static final int[] AXLineWaveView = {2130903087, 2130903088, 2130903692, 2130903693, 2130903741, 2130903900, 2130903901};
    public static final int AXLineWaveView_amplitude = 0;
    public static final int AXLineWaveView_amplitude_speed = 1;
    public static final int AXLineWaveView_main_wave = 2;
    public static final int AXLineWaveView_main_wave_height = 3;
    /**
     * max_alpha is index 4 here but AXWaveView_max_alpha is 6. Using one view's index on the other
     * view's TypedArray reads a different attribute.
     */
    public static final int AXLineWaveView_max_alpha = 4;
    public static final int AXLineWaveView_shader_color_1 = 5;
    public static final int AXLineWaveView_shader_color_2 = 6;
    /**
     * 19 IDs, so valid indices are 0 to 18. AXWaveView_speed_scale = 18 is the last one.
     */
    public static final int[] AXWaveView = {2130903087, 2130903088, 2130903231, 2130903233, 2130903460, 2130903461, 2130903741, 2130903830, 2130903875, 2130903876, 2130903877, 2130903878, 2130903892, 2130903893, 2130903900, 2130903901, 2130903902, 2130903903, 2130903929};
    public static final int AXWaveView_amplitude = 0;
    public static final int AXWaveView_amplitude_speed = 1;
    public static final int AXWaveView_circle = 2;
    public static final int AXWaveView_circle_radius = 3;
    public static final int AXWaveView_first_max_radius = 4;
    public static final int AXWaveView_first_min_radius = 5;
    public static final int AXWaveView_max_alpha = 6;
    public static final int AXWaveView_pinned_progress = 7;
    public static final int AXWaveView_remove_angle = 8;
    public static final int AXWaveView_remove_color = 9;
    public static final int AXWaveView_remove_size = 10;
    public static final int AXWaveView_remove_wave = 11;
    public static final int AXWaveView_second_max_radius = 12;
    public static final int AXWaveView_second_min_radius = 13;
    public static final int AXWaveView_shader_color_1 = 14;
    public static final int AXWaveView_shader_color_2 = 15;
    public static final int AXWaveView_shader_remove_color_1 = 16;
    public static final int AXWaveView_shader_remove_color_2 = 17;
    public static final int AXWaveView_speed_scale = 18;
    /**
     * Seven IDs with indices 0 to 6. Reading index 7 from this TypedArray goes past the array.
     */
    public static final int[] RippleBackground = {2130903859, 2130903860, 2130903861, 2130903862, 2130903863, 2130903864, 2130903865};
    public static final int RippleBackground_rb_color = 0;
    public static final int RippleBackground_rb_duration = 1;
    public static final int RippleBackground_rb_radius = 2;
    public static final int RippleBackground_rb_rippleAmount = 3;
    public static final int RippleBackground_rb_scale = 4;
    public static final int RippleBackground_rb_strokeWidth = 5;
    public static final int RippleBackground_rb_type = 6;
    /**
     * Seven IDs with indices 0 to 6.
     */
    public static final int[] WaveLineView = {2130904184, 2130904185, 2130904186, 2130904187, 2130904188, 2130904189, 2130904190};
    public static final int WaveLineView_wlvBackgroundColor = 0;
    public static final int WaveLineView_wlvFineLineWidth = 1;
    public static final int WaveLineView_wlvLineColor = 2;
    public static final int WaveLineView_wlvMoveSpeed = 3;
    public static final int WaveLineView_wlvSamplingSize = 4;
    public static final int WaveLineView_wlvSensibility = 5;
    public static final int WaveLineView_wlvThickLineWidth = 6;

    /**
     * A private constructor keeps this constants-only class from being instantiated.
     */
    private R$styleable() {
    }
}
