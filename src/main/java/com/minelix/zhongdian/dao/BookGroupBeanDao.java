/*
 * greenDAO mapping between BookGroupBean and the BOOK_GROUP_BEAN table. It creates the table,
 * binds entity fields to insert and update statements, and rebuilds entities from cursor rows. The
 * Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes and the cursor
 * offsets all follow the same sequence: id, group, desc, editable. Changing one of them means
 * changing the others to match.
 */
package com.minelix.zhongdian.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.minelix.zhongdian.bean.BookGroupBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_GROUP_BEAN".
 */
public class BookGroupBeanDao extends AbstractDao<BookGroupBean, Long> {

    public static final String TABLENAME = "BOOK_GROUP_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the _id column. Each ordinal gives the column's
         * position counted from the cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Group = new Property(1, String.class, "group", false, "GROUP");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property Editable = new Property(3, boolean.class, "editable", false, "EDITABLE");
    }

    public BookGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Names are quoted because GROUP and DESC are SQL keywords. An INTEGER PRIMARY KEY column
        // lets SQLite assign the row id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_GROUP_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"GROUP\" TEXT," +
                "\"DESC\" TEXT," +
                "\"EDITABLE\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookGroupBean entity) {
        // Clearing first means any field skipped below stays NULL, instead of keeping a value from
        // the previous entity bound to this reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(2, group);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
        // Booleans are written as 1 or 0 because SQLite has no boolean type.
        stmt.bindLong(4, entity.getEditable() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookGroupBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public BookGroupBean readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward. NULL text becomes null, and editable is true for
        // any nonzero value.
        return new BookGroupBean(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getShort(offset + 3) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, BookGroupBean entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setGroup(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEditable(cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(BookGroupBean entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so later update and delete calls
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookGroupBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BookGroupBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
