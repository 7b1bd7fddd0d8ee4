/*
 * Holds one package's scan result for display: label, icon, total size, package name and two
 * flags. FetchTask creates it enabled and then sets checked on each report. isDirty always returns
 * false, so the setters only assign.
 */
package app.content;

import android.graphics.drawable.Drawable;

public class JunkItem
{

    private boolean enabled;
    private Drawable icon;
    /**
     * Byte total, overwritten by FetchTask with each running total.
     */
    private long size;
    private String label;
    private boolean checked;
    private String packageName;

    public static boolean isDirty() {
        return false;
    }

    public Drawable getIcon()
    {
        return icon;
    }

    public void setIcon(Drawable value)
    {
        this.icon = value;
        isDirty();
    }

    public String getPackageName()
    {
        return packageName;
    }

    public void setPackageName(String value)
    {
        this.packageName = value;
        isDirty();
    }

    public long getSize()
    {
        return size;
    }

    public void setSize(long value)
    {
        this.size = value;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String value)
    {
        this.label = value;
        isDirty();
    }

    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked(boolean value)
    {
        this.checked = value;
        isDirty();
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean value)
    {
        this.enabled = value;
        isDirty();
    }

}
