/*
 * Stand-in for the document-file ontology's Documents_Thing, which a deployment provides; see
 * README.
 */
package com.fentalix.vfs.ontologies.documents;

import com.fentalix.rdf.orm.Thing;

public interface Documents_Thing extends Thing {
}
