package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft's input constants. */
public class InputConstants {

    /** Kinds of input. */
    public enum Type {
        KEYSYM
    }
}
