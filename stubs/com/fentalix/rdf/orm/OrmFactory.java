/*
 * Stand-in for the RDF object-mapping framework's OrmFactory, which a deployment provides; see
 * README.
 */
package com.fentalix.rdf.orm;

import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

public interface OrmFactory<T extends Thing> {

    Optional<T> getExisting(Resource resource, Model model, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry);

    IRI getTypeIRI();

    Set<IRI> getParentTypeIRIs();
}
