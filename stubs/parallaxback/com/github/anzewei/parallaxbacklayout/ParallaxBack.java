// Stand-in for ParallaxBackLayout (com.github.anzewei.parallaxbacklayout.ParallaxBack), written from this
// app's callers: declares how an activity is swiped away.
package com.github.anzewei.parallaxbacklayout;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ParallaxBack {

    enum Edge { LEFT, RIGHT, TOP, BOTTOM }

    enum Layout { PARALLAX, COVER, SLIDE }

    enum EdgeMode { EDGE, FULLSCREEN }

    Edge edge() default Edge.LEFT;

    Layout layout() default Layout.PARALLAX;

    EdgeMode edgeMode() default EdgeMode.EDGE;
}
