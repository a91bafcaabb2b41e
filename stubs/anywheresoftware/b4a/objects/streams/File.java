// Stand-in for B4A's runtime: the File keyword (folders, assets, maps kept as properties files).
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Only a few of B4A's File members exist in this stub; B4A's File also has others, such as
 * DirInternal, ReadString, WriteString and ListFiles.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() { return ASSETS; }

    public static String getDirRootExternal() { return Environment.getExternalStorageDirectory().getPath(); }

    public static InputStream OpenInput(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    /** Whether the file exists; with fileName "" whether the folder exists. */
    public static boolean Exists(String dir, String fileName) {
        if (ASSETS.equals(dir)) {
            try {
                OpenInput(dir, fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }

    /** Deletes one file; never a folder. */
    public static boolean Delete(String dir, String fileName) {
        java.io.File f = new java.io.File(dir, fileName);
        return f.isFile() && f.delete();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = OpenInput(dirSource, fileSource);
             OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
        }
    }

    public static void WriteMap(String dir, String fileName, Map map) throws IOException {
        Properties p = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
            p.store(out, null);
        }
    }

    public static Map ReadMap(String dir, String fileName) throws IOException {
        Properties p = new Properties();
        try (InputStream in = OpenInput(dir, fileName)) {
            p.load(in);
        }
        Map m = new Map();
        m.Initialize();
        for (String key : p.stringPropertyNames())
            m.Put(key, p.getProperty(key));
        return m;
    }
}
