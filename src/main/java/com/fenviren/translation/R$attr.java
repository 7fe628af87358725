package com.fenviren.translation;

/**
 * IDs of custom view attributes. Each is a static final int, so Java copies the value into every
 * class that reads it at compile time. A changed value reaches only callers that are recompiled.
 */
public final class R$attr {
    /**
     * amplitude and amplitude_speed appear in both the AXLineWaveView and AXWaveView arrays in
     * R$styleable, so both views declare the attribute under this one ID.
     */
    public static final int amplitude = 2130903087;
    public static final int amplitude_speed = 2130903088;
    public static final int circle = 2130903231;
    public static final int circle_radius = 2130903233;
    public static final int first_max_radius = 2130903460;
    public static final int first_min_radius = 2130903461;
    public static final int main_wave = 2130903692;
    public static final int main_wave_height = 2130903693;
    /**
     * max_alpha is shared the same way, but its index differs per view: 4 in AXLineWaveView, 6 in
     * AXWaveView.
     */
    public static final int max_alpha = 2130903741;
    public static final int pinned_progress = 2130903830;
    public static final int rb_color = 2130903859;
    public static final int rb_duration = 2130903860;
    public static final int rb_radius = 2130903861;
    public static final int rb_rippleAmount = 2130903862;
    public static final int rb_scale = 2130903863;
    public static final int rb_strokeWidth = 2130903864;
    public static final int rb_type = 2130903865;
    public static final int remove_angle = 2130903875;
    public static final int remove_color = 2130903876;
    public static final int remove_size = 2130903877;
    public static final int remove_wave = 2130903878;
    public static final int second_max_radius = 2130903892;
    public static final int second_min_radius = 2130903893;
    public static final int shader_color_1 = 2130903900;
    public static final int shader_color_2 = 2130903901;
    public static final int shader_remove_color_1 = 2130903902;
    public static final int shader_remove_color_2 = 2130903903;
    public static final int speed_scale = 2130903929;
    public static final int wlvBackgroundColor = 2130904184;
    public static final int wlvFineLineWidth = 2130904185;
    public static final int wlvLineColor = 2130904186;
    public static final int wlvMoveSpeed = 2130904187;
    public static final int wlvSamplingSize = 2130904188;
    public static final int wlvSensibility = 2130904189;
    public static final int wlvThickLineWidth = 2130904190;

    /**
     * A private constructor keeps this constants-only class from being instantiated.
     */
    private R$attr() {
    }
}
