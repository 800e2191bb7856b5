/**
 * Models a stub on a transmission line through its length, position, characteristic impedance and
 * its open/short, parallel/series and enabled flags, and computes its input admittance on request.
 * Setters and flag methods only store values, and nothing is recalculated until Compute runs;
 * getYstub and getYAsIfOn return null before the first Compute. When enabled, Compute sets Ystub
 * to the stub's admittance; when disabled, it sets Ystub to zero. In both cases YAsIfOn gets the
 * value the stub would have if enabled.
 */
public class Stub{

//===================== Static and state variables ==========================
private double      length, position;
	
private double      Zchar, length_meters;
/**
 * Phase constant in radians per wavelength, so length is taken in wavelengths: a length of 0.125
 * gives an angle of pi/4.
 */
private static final double beta = 2.0*Math.PI;

private boolean     isParallel, isOpen, isEnable;
	
/**
 * Both stay null until Compute first runs; toString prints Ystub as it stands.
 */
private Complex		Ystub, YAsIfOn;
      


public Stub( double nsdiLength,  double nsdiPosition,
             double nsdiZchar, boolean nsiiParallel,
             boolean nsiiOpen, boolean isiEnabled){
    length   =  nsdiLength;
    position =  nsdiPosition;
    Zchar    =  nsdiZchar;
    isParallel  =  nsiiParallel;    
    isOpen   =  nsiiOpen;
    isEnable =  isiEnabled;
} // ================end of stub constructor =========

public final String toString() {
      String  nsoResult = "Stub: ";
      if (isOpen)    nsoResult += "Open, ";
      else           nsoResult += "Short, ";
      if (isParallel)   nsoResult += "Parallel, ";
      else           nsoResult += "Series, ";
      nsoResult += "Zchar=" + Zchar + ", ";
      nsoResult += "Length=" + length + ", ";
      nsoResult += "Position=" + position + ", ";
      nsoResult += "Admittance=" + Ystub ; 
      if (isEnable) nsoResult += "Stub Enable"; 
      else          nsoResult += "Stub Disable"; 
      return( nsoResult);
}


// Accessor Methods
final public synchronized void  Open() { isOpen = true; }

/**
 * Flag changes, like the setters below, leave Ystub and YAsIfOn stale until Compute is called
 * again.
 */
final public synchronized void  Short() { isOpen = false; }

final public synchronized void  Parallel()  { isParallel = true; } 

final public synchronized void  Series() { isParallel = false; }	

protected final void Compute()  {
    
    // Negative length or position is clamped to zero and stored back, so the getters return the
    // clamped values afterwards.
    if(length < 0.0)       length = 0.0;
    if(position < 0.0)     position = 0.0;

    if(isEnable){
      try{ 
         // Open stub: Y = j tan(beta*length)/Zchar. For length 0.125 and Zchar 50, tan(pi/4) = 1
         // and Y = j0.02.
         if (isOpen) 
         { 
            Ystub  = new Complex( 
               0.0,  Math.tan(beta*length)/Zchar);
            YAsIfOn = (Complex) Ystub.clone();
         } 
         else 
         { 
            // Shorted stub: Y = -j/(tan(beta*length)*Zchar), which gives -j0.02 for the same
            // example. At zero length, tan(0) would make the divisor zero and the result an
            // infinity, so half a wavelength is used instead. Because tan(pi) in doubles is a tiny
            // nonzero value, the susceptance comes out very large but finite.
            if( length == 0) 
              Ystub = new Complex(0.0, 
               -1.0/(Math.tan(beta*(length + 0.5) ) *Zchar ));
            else  
              Ystub  = new Complex(0.0, 
               -1.0/(Math.tan(beta*length) * Zchar ) );
            YAsIfOn = (Complex) Ystub.clone();
         } 
     }catch (Exception e) { }
    }else{
      // Disabled: the stub contributes nothing, but YAsIfOn still gets the enabled value by the
      // same formulas, including the zero-length substitution.
      Ystub = new Complex(0.0, 0.0);  
          if (isOpen) 
          YAsIfOn = new Complex(
               0.0,  Math.tan(beta*length)/Zchar);
          else 
          YAsIfOn = new Complex(
               0.0, -1.0/(Math.tan(beta*(length == 0 ? length + 0.5 : length)) * Zchar ) );
          
    }
}


/**
 * Returns the value from the last Compute, not from the current fields.
 */
public final Complex  getYstub() {
       return Ystub;
}

public final Complex getYAsIfOn(){
	 return YAsIfOn ; 
}


public final double  getLength() {
       return length;
}

public final synchronized void 
              setLength( double nsdiLength) {
       this.length = nsdiLength;
}

public final synchronized void 
              setLength_meters( double nsdiLength_meters) {
       this.length_meters = nsdiLength_meters;
  
}

public final double  getPosition() {
     return position; 
}

public final synchronized void
              setPosition(double nsdiPosition) {
     this.position = nsdiPosition;
}

public final synchronized void
              setZchar( double nsdZchar) {
     this.Zchar = nsdZchar;
} 

public final double  getZchar() {
     return Zchar ;
}

/**
 * Setter that shares its name with the isEnable getter; it does not recompute.
 */
public final synchronized void
              isEnable(boolean isEnable) {
        this.isEnable = isEnable;
} 
                                            
public final boolean  isEnable() {
     return isEnable;
}

public final boolean  isParallel() {
     return isParallel; 
}

public final boolean  isOpen() {
    return isOpen;
}

}// ###############end of stub class #############
