/*
 * Builder for a two-state background: a checked shape and a default shape that share the same
 * corner radius and stroke width.
 */
package com.minelix.zhongdian.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 生成选中/默认两种状态的背景
 */
public class Selector {

    public static ShapeSelector shapeBuild() {
        return new ShapeSelector();
    }

    public static class ShapeSelector {
        /**
         * Values are in pixels, as GradientDrawable takes them. Both start at 0, so corners are
         * square unless a radius is set.
         */
        private int cornerRadius;
        private int strokeWidth;
        /**
         * Colors default to transparent, so any color left unset draws nothing.
         */
        private int checkedBgColor = Color.TRANSPARENT;
        private int checkedStrokeColor = Color.TRANSPARENT;
        private int defaultStrokeColor = Color.TRANSPARENT;

        public ShapeSelector setCornerRadius(int radius) {
            cornerRadius = radius;
            return this;
        }

        public ShapeSelector setStrokeWidth(int width) {
            strokeWidth = width;
            return this;
        }

        public ShapeSelector setCheckedBgColor(int color) {
            checkedBgColor = color;
            return this;
        }

        public ShapeSelector setCheckedStrokeColor(int color) {
            checkedStrokeColor = color;
            return this;
        }

        public ShapeSelector setDefaultStrokeColor(int color) {
            defaultStrokeColor = color;
            return this;
        }

        public StateListDrawable create() {
            StateListDrawable selector = new StateListDrawable();
            // The checked entry is added first because StateListDrawable uses the first matching
            // entry. The empty state set matches every state, so it must come last.
            selector.addState(new int[]{android.R.attr.state_checked}, getShape(checkedBgColor, checkedStrokeColor));
            // The default shape always has a transparent fill; only its stroke color can be
            // changed.
            selector.addState(new int[]{}, getShape(Color.TRANSPARENT, defaultStrokeColor));
            return selector;
        }

        private GradientDrawable getShape(int bgColor, int strokeColor) {
            // Each state gets a new drawable, so the two states never share shape state.
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(cornerRadius);
            shape.setColor(bgColor);
            shape.setStroke(strokeWidth, strokeColor);
            return shape;
        }
    }
}
