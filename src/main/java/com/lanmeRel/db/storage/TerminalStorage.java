package com.lanmeRel.db.storage;

import android.content.Context;

import com.lanmeRel.db.mapper.TerminalMapper;
import com.lanmeRel.model.Terminal;

import javax.inject.Inject;

/**
 * Keeps the registered terminal in the Terminal table, keyed by id.
 */
public class TerminalStorage extends MappedStorage<Terminal> {

    @Inject
    public TerminalStorage(Context context) {
        super(context, "Terminal", "id", new TerminalMapper());
    }

    @Override
    protected String getId(Terminal entity) {
        return entity.getId();
    }
}
