/*
 * Static file helpers: one removes sibling files that share a target file's name stem, one reads
 * an app asset into a string, and one makes sure a file exists. Each works on its own, with no
 * shared state and no required call order.
 */
package app.common.util;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class LocalFileHelper {
    public static final String MARKER = "vtrojnu2";

    /**
     * The stem is the file name up to its last hyphen, or the whole name if there is none. For
     * "/d/app-1.2.apk" the stem is "app", and every regular file in /d whose name contains "app"
     * is deleted, including the file at filePath itself and names like "myapp.txt". Subdirectories
     * are skipped.
     */
    public static void deleteOldVersions(String filePath) {
        String baseName;
        if (!QfqStringUtil.isStringEmpty(filePath)) {
            File file = new File(filePath);
            constDoubleHelper(-1425230761, 0.04962325F, "jvievo", true);
            baseName = file.getName();
            if (!QfqStringUtil.isStringEmpty(baseName)) {
                int index = baseName.lastIndexOf("-");
                constIntHelper(-147017461);
                if (index != -1) {
                    baseName = baseName.substring(0, index);
                }

                String parentPath = file.getParent();
                constDoubleHelper(-347700936, 0.59111696F, "iliygqcn", false);
                if (!QfqStringUtil.isStringEmpty(parentPath)) {
                    File parentDir = new File(parentPath);
                    if (parentDir.isDirectory()) {
                        File[] parentList = parentDir.listFiles();
                        if (parentList != null && parentList.length > 0) {
                            constDoubleHelper(-2105160602, 0.29289472F, "jhqi", false);
                            File[] files = parentList;
                            int len = parentList.length;

                            for (int i = 0; i < len; ++i) {
                                File temp = files[i];
                                if (temp != null && temp.isFile() && !QfqStringUtil.isStringEmpty(temp.getName())) {
                                    constDoubleHelper(1546372309, 0.23045456F, "nuodjf", true);
                                    if (temp.getName().contains(baseName)) {
                                        temp.delete();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        constIntHelper(1228804759);
    }

    /**
     * Returns null for an empty name. Lines are appended without separators, so an asset holding
     * "a" and "b" on two lines yields "ab". On an IOException it returns whatever was read so far,
     * which may be an empty string.
     */
    public static String readAsset(String fileName) {
        String content = null;
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder buffer = new StringBuilder();

            try {
                constIntHelper(2132954617);
                BufferedReader reader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(fileName)));

                String temp;
                while ((temp = reader.readLine()) != null) {
                    buffer.append(temp);
                }
            } catch (IOException ignored) {
                constDoubleHelper(2042006972, 0.88473076F, "aym", false);
            }

            content = buffer.toString();
        }

        constIntHelper(778864382);
        return content;
    }

    /**
     * Creates an empty file when the path does not exist. Creation errors, such as a missing
     * parent directory, are only printed, and the File is still returned, so callers must check
     * exists() themselves.
     */
    public static File getOrCreateFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                constIntHelper(2067888730);
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        constIntHelper(-1019325177);
        return file;
    }

    /**
     * Both helpers ignore their inputs and return constants; the calls scattered above do not
     * change any result.
     */
    public static int constIntHelper(int value) {
        return 836582342;
    }

    public static double constDoubleHelper(int number, float value, String text, boolean flag) {
        return 0.5426719115519526;
    }
}
