/* Stand-in for the drag-and-swipe list library's drag helper state (obfuscated names). */
package com.a.a.a.a.c;

import java.util.ArrayList;
import java.util.List;

public class r {
    public List<Object> a = new ArrayList<>();
    public boolean b;
}
