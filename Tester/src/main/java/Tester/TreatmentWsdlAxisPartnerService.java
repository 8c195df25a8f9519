package Tester;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Reads a WSDL file with JDOM and extracts the endpoint, the operation input and output names, the
 * message part names and the schema parameter types. getName compares local names, so prefixes
 * such as wsdl: or soap: do not affect matching.
 */
public class TreatmentWsdlAxisPartnerService {
	//!No change should be done in the name of the tags ( operation, message, part, ... )
	 
	//***************************************************// 
	  public Document document;
 	 //The root element.
	   public Element racine;
	 
	//Path of the wsdl file
	  public String wsdlPath;
	  
	  /**
	   * Each getter writes its field only when it finds a match. With no match it returns the
	   * value from an earlier call, or null.
	   */
	  public String endPoint;
	  
	  public String nameInput;
	  
	  public String partName;
	  
	  public String outputName;
	  
	  /**
	   * getTypes clears and refills this list and returns the same object, so a list returned
	   * earlier changes on the next call.
	   */
	  public List<String> parametersType;
	
	/***************************************************/
 	   
	   private void  initFields (){
		   parametersType= new ArrayList<String>();
		   
	   }

		public TreatmentWsdlAxisPartnerService(String path)
		{
           initFields ();
		   this.wsdlPath=path;
		   
		   // The file is parsed once here. wsdlConnection repeats the same parse and replaces
		   // document and racine.
		   SAXBuilder sxb = new SAXBuilder();
		   //Create a document and put the root element in our XML file
			try{
			   //external entities are not resolved
			   sxb.setFeature("http://xml.org/sax/features/external-general-entities", false);
			   // Both features must be set before build so they apply while this file is parsed.
			   sxb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			   // Exceptions from setFeature or build are printed and not rethrown.
			   document = sxb.build(new File(path));
		   }
			catch(Exception e){System.out.println(e);}
		   //Initialisation of the field "racine"
		   racine = document.getRootElement();
		   
		}
		
	
	   /**
	    * Method "wsdlConnection" is used to make a connection between this class and the "Wsdl document"
	    * it establishes a link between the name of this file and the document in which the element are going to be searched
	    */
       public void  wsdlConnection(){
    	    // Re-reads wsdlPath and replaces document and racine. Values already cached in the
    	    // other fields are kept.
    	    SAXBuilder sxb = new SAXBuilder();
    	   //Create a document and put the root element in our XML file
 			try{
 			   //external entities are not resolved
 			   sxb.setFeature("http://xml.org/sax/features/external-general-entities", false);
 			   sxb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
 			   document = sxb.build(new File(wsdlPath));
 		   }
 			catch(Exception e){System.out.println(e);}
 		   //Initialisation of the field "racine"
 		   racine = document.getRootElement();
       }
       
       
       /**
        * this method is used to obtain the endPoint of the partnerService
        * the endPoint is the location of the partnerService 
        * @return the endPoint of a partnerService
        */
       @SuppressWarnings("unchecked")
       public String getEndPoint(){
    	   //we use here the JDOM "list" of components, the dynamic "list" and the Iterator "item"
    		List children = racine.getChildren();
    		// Only direct children of the root are scanned, so a service must sit at the top level
    		// of the definitions element.
    		Iterator ichildren=children.iterator();

    		//**********************************//
    		/**
    		 * what we neeed  in this program is the endpoint of the partnerService
    		 * the endPoint is under the sabs "port" and the tag"address"
    		 * so we browse the branches of the documents having the field "service"
    		 * after that we browse the branches of this last element having the field "port" 
    		 * then its branches having the field "address"
    		 */
    		
    		 while ( ichildren.hasNext())
    				{
    					Element current    =(Element)ichildren.next();					
    					if (current.getName().equals("service"))
    					{
    						//The edge "service" is founded
							//List of all the children of this edge
							List children2= current.getChildren();
    			            Iterator ichildren2=children2.iterator();
    			            while ( ichildren2.hasNext())
    			            {    	           
    			            	Element current2    =(Element)ichildren2.next();
    			            	if (current2.getName().equals("port"))
   						  		  {
   			            			//we are looking for the element named 'port' inside the element named "service" 
    						  		 List children3= current2.getChildren();
    			              		 Iterator ichildren3=children3.iterator();
    			              		 while ( ichildren3.hasNext())
    					              {
    			              			 Element current3    =(Element)ichildren3.next();
    			              			 // Every service, port and address is visited, so the
    			              			 // location of the last address in document order wins.
    			              			 if (current3.getName().equals("address"))
    			              			 {
    			              				 //we are looking for the element named "address" inside the element named "port"
    			              				 endPoint=current3.getAttributeValue("location");
    			              			 }
    			              		 }
    								}
    					     }
    					 }
    		 }
    		/**********************************/
    		//return the value of the EndPoint
    	 return endPoint;
    	 
       }
       

	   /**
	    * This method is used to get the name of the input of the operations
	    * @return the name of the input (value of the attribute "name" in the tag "input") 
	    * of the last operation found in the portType
	    */
	   @SuppressWarnings("unchecked")
       public String getInputName(  ){

    		//we use here the JDOM "list" of components, the dynamic "list" and the Iterator item
    		List children = racine.getChildren();
    		// Every portType and operation is scanned, so nameInput ends as the input name of the
    		// last operation found, not the first.
    		Iterator ichildren=children.iterator();
    		
    		while ((ichildren.hasNext()))
    		{
    			Element current=(Element)ichildren.next();
                System.out.println(current);
                
    			if (current.getName().equals("portType"))
				  {
    				
    				List children2 = current.getChildren();
        			Iterator ichildren2=children2.iterator();

        			while ((ichildren2.hasNext()))
        			{
        				Element current2=(Element)ichildren2.next();
        				if (current2.getName().equals("operation"))
        				{
            	    					List children3 = current2.getChildren();
              	    			      Iterator ichildren3=children3.iterator();
              	    			      while ((ichildren3.hasNext()))
              	    			     {
              	    				  Element current3=(Element)ichildren3.next();
              	    				   if(current3.getName().equals("input"))
              	    				   {
              	    					 // An input without a name attribute sets nameInput to
              	    					 // null.
              	    					 nameInput=current3.getAttributeValue("name");
              	    					}
              	    			     }
        				}
        				
        			}
				 }
    			
    		} 
		
    		return nameInput;
    		
	   }
	   
	   
	   /**
	    * This method is used to get the name of the part of the message named "nameMessage"
	    * @param nameMessage
	    * @return the name of the part of the message (local part of the attribute "element" in the tag "part") 
	    */
		   @SuppressWarnings("unchecked")
		public  String getPartName( String nameMessage){

	    		//we use here the JDOM "list" of components, the dynamic "list" and the Iterator item
	    		List children = racine.getChildren();
	    		Iterator ichildren=children.iterator();
	    		
	    		
	    		while ((ichildren.hasNext()))
	    		{
	    			Element current=(Element)ichildren.next();
	                System.out.println(current);
	                
	    			if (current.getName().equals("message"))
	    			   {
	    				  // Every top-level message must carry a name attribute, because equals is
	    				  // called on its value.
	    				  if ((current.getAttributeValue("name")).equals(nameMessage))
	    				   {
	    				    System.out.println("Yesss message,name");
	    				  	List children2 = current.getChildren();
	    		    		Iterator ichildren2=children2.iterator();
	    		    		
	    		    		while ((ichildren2.hasNext()))
	    		    		{
	    		    			Element current2=(Element)ichildren2.next();
	    		    			if (current2.getName().equals("part") && current2.getAttributeValue("element") != null)
		    	    			{
		    	    				String nameElement=current2.getAttributeValue("element");
		    	    				
		    	    				// Only parts with an element are read, not those with a type.
		    	    				// "tns:addRequest" splits into {"tns","addRequest"} and gives
		    	    				// "addRequest", as does an unprefixed name. With several parts,
		    	    				// the last one wins.
		    	    				String [] elementList=nameElement.split(":");
		    	    				partName=elementList[elementList.length-1];
		    	    				System.out.println(partName);
                        	
		    	    				}   	
	    		    		}

	    				   }
	    			   }
	    		}
			return partName; 
		   }
		
		   

		   /**
		    * This method is used to get an array of types of input
		    * @param  the name of parts
		    * @return an standard array of input types in WebService
		    */
	 	   @SuppressWarnings("unchecked")
		public List  getTypes(String PartName){
			//Description of the "complexType" elements as in the following wsdl file

		    // <xs:element name="add">
		    //     <xs:complexType>
		    //       <xs:sequence>
		    //         <xs:element name="value1" type="xs:string"></xs:element>
		    //         <xs:element name="value2" type="xs:int"></xs:element>
		    //       </xs:sequence>
		    //     </xs:complexType>
		    //   </xs:element>  
					   
			
	    		//we use here the JDOM "list" of components, the dynamic "list" and the Iterator item
	 	   
	 	   
	 	    parametersType.clear();
	 	   
	 	    // Cleared first so types from an earlier call do not accumulate.
	 	    List children = racine.getChildren();

	    		Iterator ichildren=children.iterator();		

	            while ((ichildren.hasNext()))
	        	  {
	        			Element current=(Element)ichildren.next();
	        			System.out.println(current);
	        			if (current.getName().equals("types"))
	                      {
	        			  System.out.println("Yesss message,types");
	        				List children2=current.getChildren();
	        				Iterator ichildren2=children2.iterator();
	        				while ((ichildren2.hasNext()))
	        			      {
	        					Element current2=(Element)ichildren2.next();
	        					System.out.println(current2); 		 
	        					if (current2.getName().equals("schema"))
	        					{  System.out.println("OK schema");
	        						List children3=current2.getChildren();
	        						Iterator ichildren3=children3.iterator();
	        				           while((ichildren3.hasNext()))
	        				           {
	        				        	   Element current3=(Element)ichildren3.next();
	        				        	   // Only the child whose name attribute equals
	        				        	   // PartName is expanded; a child with no name (an
	        				        	   // import or an annotation) is passed over.
	        				        	   if (PartName != null && PartName.equals(current3.getAttributeValue("name")))
	        				        	   { 
	        				        		   System.out.println("yesss partName is found ");
	        				        		   List children4=current3.getChildren();
	        				        		   Iterator ichildren4=children4.iterator();
	        				        		   
	        				        		   while((ichildren4.hasNext()))
		        				        	    {
	        				        			 	Element current4=(Element)ichildren4.next();
	        				        			 	System.out.println(current4);
	        				        			 
	        				        			 	// The fixed depth follows the sample above: element,
	        				        			 	// complexType, sequence, then the leaf elements
	        				        			 	// whose type is read.
	        				        			 	List children5=current4.getChildren();
	        				        			 	Iterator ichildren5=children5.iterator();
	        				        			 
	        				        			 	while((ichildren5.hasNext()))
			        				        	      {
	        				        			 		Element current5=(Element)ichildren5.next();
	        				        			 	    System.out.println("fin"+current5);
	        				        			 	    List children6=current5.getChildren();
	        				        			 	    Iterator ichildren6=children6.iterator();
	        				        			 	
	        				        			 	    while((ichildren6.hasNext()))
			        				        	        {
	        					        			    	Element current6=(Element)ichildren6.next();
	        					        			    	System.out.println("fin "+current6);
	        					        			    	String Complextype=current6.getAttributeValue("type");
	        					        			    	
	        					        			    	String [] type=Complextype==null ? new String[1] : Complextype.split(":");
	        					        			    	// "xs:int" gives "int", as does an unprefixed "int"; an element with a ref or
	        					        			    	// an inline type has no type attribute and adds null. Types are added in
	        					        			    	// document order, so the list lines up with the sequence.
	        					        			    	parametersType.add(type[type.length-1]);

			        				        	        }
		        				        		  }
		        				        	    }
	        				        	   }
	        				           }
	        					}
	        			      }
	                      }
	        	  }
			return parametersType;
	       }
	 	   
	 	   
	 	  /**
	 	   * Returns the output name of the last operation found in any portType, or the earlier
	 	   * value if none is found.
	 	   */
	 	  public String getOutpuName(){
	   			
	   		List children = racine.getChildren();
	   		Iterator ichildren=children.iterator();
	   		
	   		
	   		while ((ichildren.hasNext()))
	   		{
	   			Element current=(Element)ichildren.next();
                System.out.println(current);
                
	   			if (current.getName().equals("portType"))
    				  {
	   				   List children2 = current.getChildren();
	           			Iterator ichildren2=children2.iterator();

	           			while ((ichildren2.hasNext()))
	           			{
	           				Element current2=(Element)ichildren2.next();
	           				if (current2.getName().equals("operation"))
	           				{
	           						List children3 = current2.getChildren();
	              	    			Iterator ichildren3=children3.iterator();
	              	    			
	              	    			while ((ichildren3.hasNext()))
	              	    			{
	              	    				Element current3=(Element)ichildren3.next();
	              	    				if(current3.getName().equals("output"))
	              	    				{
	              	    					outputName=current3.getAttributeValue("name");
	              	    			    }
	              	    			
	              	    			}
	              	    		}
	           			    }   
					        }
	          }
	   		return outputName;
	     }

}
