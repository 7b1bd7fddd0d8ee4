/*
 * Unpacks a jar into a folder, renaming old support-library type references inside each class file
 * to new package names from a prefix table. main reads the zip entries in order. Each class file
 * passes through ASM's ClassReader, a ClassRemapper that uses the table, and a ClassWriter. Every
 * other entry is copied byte for byte. Output paths keep the jar's entry names.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build tool, run by android-resources.sh: unpacks a jar built against the old support library into a
 * class folder with its support types renamed to their AndroidX names (what Android's Jetifier does).
 * Usage: java -cp asm.jar:asm-commons.jar scripts/Jetify.java IN.jar OUT_DIR
 */
public class Jetify {
    /**
     * The first matching prefix wins, so specific entries must stay above the general ones of the
     * same package: "android/support/v4/view/ViewPager$1" hits the ViewPager row and becomes
     * "androidx/viewpager/widget/ViewPager$1" before the v4/view row is tried.
     */
    static final String[][] PREFIXES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    };

    public static void main(String[] args) throws IOException {
        // ASM calls map with internal (slash-separated) names, and ClassRemapper applies it to
        // descriptors and signatures as well, so one prefix swap covers every kind of reference.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] p : PREFIXES) {
                    if (name.startsWith(p[0])) {
                        return p[1] + name.substring(p[0].length());
                    }
                }
                // Names matching no prefix, including all of the jar's own classes, come back
                // unchanged.
                return name;
            }
        };
        Path out = Paths.get(args[1]);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) {
                    continue;
                }
                // Reads the current entry to its end, which is what lets the next getNextEntry
                // move on cleanly; non-class data is written out as read.
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // Flags 0 copy max sizes and stack map frames (with names remapped) instead of
                    // recomputing them, so ASM never has to load the renamed types to find common
                    // superclasses.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // The file keeps its entry path in the jar; only the references inside it are
                // renamed.
                Path target = out.resolve(e.getName());
                // Needed because directory entries are skipped and a jar may have none, so parent
                // folders are made per file.
                Files.createDirectories(target.getParent());
                Files.write(target, data);
            }
        }
    }
}
