package org.litepal;

import java.util.List;

/**
 * Stand-in for LitePal's query (not served): order(...) then find(class).
 */
public class FluentQuery {

    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, orderBy);
    }
}
