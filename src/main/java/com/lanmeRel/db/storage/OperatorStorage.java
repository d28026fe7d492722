package com.lanmeRel.db.storage;

import android.content.Context;

import com.lanmeRel.db.mapper.OperatorMapper;
import com.lanmeRel.model.Operator;

import javax.inject.Inject;

/**
 * Keeps the operator record of this terminal in the Operator table, keyed by terminal_id.
 */
public class OperatorStorage extends MappedStorage<Operator> {

    @Inject
    public OperatorStorage(Context context) {
        super(context, "Operator", "terminal_id", new OperatorMapper());
    }

    @Override
    protected String getId(Operator entity) {
        return String.valueOf(entity.getTerminalId());
    }
}
