/*
 * Scans the app's Java and Kotlin sources under src/main/java, skipping the com/jalvino tree, and
 * checks them against the resources Robolectric loads, in a context themed with AppTheme. One test
 * finds each generated ViewBinding class in that tree and inflates it through reflection. The
 * other collects every R.string, R.color, R.drawable and R.mipmap reference with a regex, resolves
 * each by name, cross-checks the id against an R class when one is compiled, and loads the value.
 * Both tests share the source list and the themed context.
 */
package com.calberel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Every layout that has a ViewBinding class inflates through that class, and every string, colour,
 * drawable and mipmap name that the code uses resolves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /**
     * The path is relative, so the tests must run with the module directory as the working
     * directory.
     */
    private static final Path SRC = Paths.get("src/main/java");

    private static List<Path> sources() throws IOException {
        try (Stream<Path> s = Files.walk(SRC)) {
            // Sorting fixes the scan order from run to run. The relative path is normalised to
            // forward slashes before the prefix test, so it also matches with backslash
            // separators.
            return s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))
                    .filter(p -> !SRC.relativize(p).toString().replace('\\', '/').startsWith("com/jalvino/"))
                    .sorted().collect(Collectors.toList());
        }
    }

    private static Context themed() {
        Application app = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 when the style is absent, and the next line turns that into a
        // failure instead of an unthemed inflation.
        int theme = app.getResources().getIdentifier("AppTheme", "style", app.getPackageName());
        assertTrue("no AppTheme", theme != 0);
        return new ContextThemeWrapper(app, theme);
    }

    /** The first R class of the app's packages that is in the build, or null before any is. */
    private static Class<?> anyR() {
        // Only the first package whose R class loads is used. Its nested type classes are then
        // expected to hold the same ids as the resources.
        for (String pkg : new String[]{"com.calberel.project", "com.calberel.smy_basemodule", "com.calberel.smy_comlibrary",
                "com.calberel.uiframework", "com.bratetra.basecomponet", "com.calberel.smy_user", "com.calberel.smy_homepage"}) {
            try {
                return Class.forName(pkg + ".R");
            } catch (ClassNotFoundException notYet) {
                // next package
            }
        }
        return null;
    }

    @Test
    public void everyBindingInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(themed());
        int inflated = 0;
        for (Path p : sources()) {
            String rel = SRC.relativize(p).toString().replace('\\', '/');
            // Only generated binding sources that sit under src/main/java are tried.
            if (!rel.matches(".*/databinding/\\w+Binding\\.java")) {
                continue;
            }
            Class<?> binding;
            try {
                // Drops the five-character .java suffix and turns the path into a class name, e.g.
                // com/a/databinding/FooBinding.java becomes com.a.databinding.FooBinding.
                binding = Class.forName(rel.substring(0, rel.length() - 5).replace('/', '.'));
            } catch (ClassNotFoundException notInBuildYet) {
                continue;
            }
            try {
                Object b;
                try {
                    b = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    b = m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertNotNull(binding.getName(), binding.getMethod("getRoot").invoke(b));
            } catch (InvocationTargetException e) {
                // The reflective wrapper is unwrapped so that the inflater's own error appears as
                // the cause.
                throw new AssertionError(binding.getName() + " does not inflate", e.getCause());
            }
            inflated++;
        }
        System.out.println("ResourcesTest: inflated " + inflated + " binding layouts");
    }

    @Test
    public void everyNamedValueAndPictureResolves() throws Exception {
        // Matches R.type.name with an optional lower-case package prefix, e.g. a.b.R.string.title
        // gives group 1 = string and group 2 = title. The lookbehind stops a match inside another
        // name, and prefixes beginning android., androidx. or cn. fail the whole match.
        Pattern ref = Pattern.compile("(?<![\\w.])(?:(?!android\\.|androidx\\.|cn\\.)(?:[a-z]\\w*\\.)+)?R\\.(string|color|drawable|mipmap)\\.(\\w+)");
        TreeSet<String> names = new TreeSet<>();
        for (Path p : sources()) {
            // Block comments and whole-line // comments are removed so that commented-out
            // references are not counted. A // that follows code on the same line is kept.
            String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8)
                    .replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*//.*$", "");
            Matcher m = ref.matcher(text);
            while (m.find()) {
                // The TreeSet keeps each type/name once however many files use it, and sorts the
                // missing list.
                names.add(m.group(1) + "/" + m.group(2));
            }
        }
        // DialogManager builds the recording level pictures by name
        for (int level = 1; level <= 7; level++) {
            // The regex cannot find these names; levels 1 to 7 give ic_audio_v1 through
            // ic_audio_v7.
            names.add("drawable/ic_audio_v" + level);
        }
        Context context = themed();
        Resources res = context.getResources();
        Class<?> r = anyR();
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            String type = name.substring(0, name.indexOf('/'));
            // A type/name string with a null type resolves within the given package. A result of 0
            // means missing, and missing names are gathered so that all of them show in one
            // failure.
            int id = res.getIdentifier(name, null, context.getPackageName());
            if (id == 0) {
                failed.add(name);
                continue;
            }
            if (r != null) {
                // The part after the slash, e.g. title from string/title, is read as a static
                // field of R$string. A field absent from that class throws instead of failing the
                // assertion.
                assertEquals(name, id, Class.forName(r.getName() + "$" + type).getField(name.substring(type.length() + 1)).getInt(null));
            }
            switch (type) {
                case "string":
                    assertTrue(name, res.getString(id).length() > 0);
                    break;
                case "color":
                    // A colour is only resolved, so the test fails only if getColor throws.
                    res.getColor(id, context.getTheme());
                    break;
                default:
                    assertNotNull(name, res.getDrawable(id, context.getTheme()));
            }
        }
        assertTrue("missing: " + failed, failed.isEmpty());
        // The lower bound catches a regex or source path that matches almost nothing, which would
        // otherwise let the test pass with no checks.
        assertTrue(names.size() > 300);
    }
}
