/*
 * greenDAO mapping between ReaderTimeBean and the READER_TIME_BEAN table. It creates the table,
 * binds the six fields to statements, and builds entities from cursor rows. One column order (id,
 * book, author, date, readTime, state) is shared by Properties, CREATE TABLE, bind indexes 1 to 6
 * and cursor offsets 0 to 5. Adding or moving a field means changing all four together.
 */
package com.minelix.zhongdian.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.minelix.zhongdian.bean.ReaderTimeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READER_TIME_BEAN".
 */
public class ReaderTimeBeanDao extends AbstractDao<ReaderTimeBean, Long> {

    public static final String TABLENAME = "READER_TIME_BEAN";

    public static class Properties {
        /**
         * Only Id is the primary key, stored in column _id. The other names are the upper-case SQL
         * columns used when queries are built from these properties.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Book = new Property(1, String.class, "book", false, "BOOK");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property ReadTime = new Property(4, long.class, "readTime", false, "READ_TIME");
        public final static Property State = new Property(5, int.class, "state", false, "STATE");
    }

    public ReaderTimeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, as DbHelper passes it, the statement fails if the table already
        // exists. DbHelper calls it only while first creating the database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"READER_TIME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"BOOK\" TEXT," +
                "\"AUTHOR\" TEXT," +
                "\"DATE\" TEXT," +
                "\"READ_TIME\" INTEGER NOT NULL ," +
                "\"STATE\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReaderTimeBean entity) {
        // The statement is reused between entities. Clearing first makes every null text field
        // below go in as NULL instead of a leftover value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves the key unbound, so an insert gets a new row id from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String book = entity.getBook();
        if (book != null) {
            stmt.bindString(2, book);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        // readTime and state are primitives and are always bound, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getReadTime());
        stmt.bindLong(6, entity.getState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReaderTimeBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ReaderTimeBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so id is at offset and
        // state is at offset + 5.
        return new ReaderTimeBean(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getLong(offset + 4),
                cursor.getInt(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, ReaderTimeBean entity, int offset) {
        // Refreshes an existing object in place, using the same column rules as the constructor
        // form above.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setBook(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReadTime(cursor.getLong(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReaderTimeBean entity, long rowId) {
        // Writes the assigned row id back, so the entity counts as stored for hasKey, update and
        // delete.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReaderTimeBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ReaderTimeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
