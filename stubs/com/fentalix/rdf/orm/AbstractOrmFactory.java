/*
 * Stand-in for the RDF object-mapping framework's AbstractOrmFactory, which a deployment provides;
 * see README.
 */
package com.fentalix.rdf.orm;

import com.fentalix.rdf.orm.conversion.ValueConverter;

import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;

public abstract class AbstractOrmFactory<T extends Thing> implements OrmFactory<T>, ValueConverter<T> {

    protected final ValueFactory valueFactory = SimpleValueFactory.getInstance();

    protected AbstractOrmFactory(Class<T> type, Class<? extends T> impl) {
    }
}
