/*
 * Room data-access interface for the cache table: it reads every row, or only the rows whose
 * package column equals a given name.
 */
package app.cache;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CacheDao {

    @Query("SELECT * FROM cache")
    List<ContentItem> getAll();

    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<ContentItem> getPathsByPackage(String packageName);

}
