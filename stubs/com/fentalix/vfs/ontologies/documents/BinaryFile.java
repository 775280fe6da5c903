/*
 * Stand-in for the document-file ontology's BinaryFile, which a deployment provides; see README.
 * It declares the file accessors that PolicyFileImpl implements.
 */
package com.fentalix.vfs.ontologies.documents;

import com.fentalix.rdf.orm.OrmException;

import java.util.Optional;

import org.eclipse.rdf4j.model.IRI;

public interface BinaryFile extends Documents_Thing {

    Optional<String> getFileName() throws OrmException;

    void setFileName(String fileName) throws OrmException;

    boolean clearFileName();

    Optional<String> getMimeType() throws OrmException;

    void setMimeType(String mimeType) throws OrmException;

    boolean clearMimeType();

    Optional<String> getChecksum() throws OrmException;

    void setChecksum(String checksum) throws OrmException;

    boolean clearChecksum();

    Optional<IRI> getRetrievalURL() throws OrmException;

    void setRetrievalURL(IRI retrievalURL) throws OrmException;

    boolean clearRetrievalURL();

    Optional<Boolean> getCompressed() throws OrmException;

    void setCompressed(Boolean compressed) throws OrmException;

    boolean clearCompressed();

    Optional<Double> getSize() throws OrmException;

    void setSize(Double size) throws OrmException;

    boolean clearSize();
}
