package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Stand-in for the Windows look and feel, which the JDK has on Windows only: Frame and FrameTest
 * set it first, and without it their windows stay empty. Here it is the Metal look and feel.
 */
public class WindowsLookAndFeel extends MetalLookAndFeel {
}
