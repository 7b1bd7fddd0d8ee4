/*
 * Room entity for one row of the cache table, holding a package name, a cache folder path and two
 * display names, plus a size kept only in memory. Room builds loaded rows through the
 * five-argument constructor; the one-argument constructor derives the path from the package name
 * and leaves id at 0 and both names null.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class ContentItem {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int id;

    @ColumnInfo(name = "package")
    private String packageName;

    @ColumnInfo(name = "filepath")
    private String filePath;

    @ColumnInfo(name = "cn_name")
    private String cnName;

    @ColumnInfo(name = "en_name")
    private String enName;

    /**
     * Not a table column: it is set through setSize and is lost whenever the row is saved and read
     * back.
     */
    @Ignore
    private long size;

    /**
     * Ignored by Room, so it serves only code that builds items by hand.
     */
    @Ignore
    public ContentItem(String packageName) {
        this.packageName = packageName;
        // For example, "com.example.app" gives "/Android/data/com.example.app/cache"; a null name
        // gives "/Android/data/null/cache".
        filePath = "/Android/data/" + packageName + "/cache";
    }

    public ContentItem(@NonNull int id, String packageName, String cnName, String enName, String filePath) {
        this.id = id;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        this.filePath = filePath;
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

}
